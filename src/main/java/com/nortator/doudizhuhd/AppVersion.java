/*
 * Reads one string setting from the SDK core's configuration by a fixed key.
 */
package com.nortator.doudizhuhd;

import com.nortator.games.sdk.core.DLCore;

public class AppVersion {
  // The link shared when the game gives none; the app's setting template_default_redirect_link.
  public static String getTemplateDefaultRedirectLink() {
    return DLCore.config().getConfigStringValue("template_default_redirect_link");
  }
}
