// Part of the DL SDK replacement.
package com.nortator.games.sdk.paycore.callback;

public interface DLPayCallback {
  void payComplete(boolean success);
}
