// Part of the DL SDK replacement: the launcher's pages, addressed by ordinal from the game.
package com.nortator.games.sdk.launcher.config;

public enum DLLauncherPageType {
  USER_AGREEMENT,
  PRIVACY_POLICY
}
