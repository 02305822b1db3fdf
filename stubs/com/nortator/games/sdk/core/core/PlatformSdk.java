// Part of the DL SDK replacement: the SDK's platform settings, here the page orientation flag.
package com.nortator.games.sdk.core.core;

public class PlatformSdk {
  private static final PlatformSdk instance = new PlatformSdk();
  private boolean isVertical;

  public static PlatformSdk config() {
    return instance;
  }

  public void setIsVertical(boolean isVertical) {
    this.isVertical = isVertical;
  }

  public boolean isVertical() {
    return isVertical;
  }
}
