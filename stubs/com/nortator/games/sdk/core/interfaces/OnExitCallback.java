// Part of the DL SDK replacement.
package com.nortator.games.sdk.core.interfaces;

public interface OnExitCallback {
  void onExit();
}
