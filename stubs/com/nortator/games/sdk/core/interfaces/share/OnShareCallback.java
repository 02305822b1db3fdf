// Part of the DL SDK replacement.
package com.nortator.games.sdk.core.interfaces.share;

public interface OnShareCallback {
  void onResult(int code);
}
