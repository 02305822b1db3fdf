// Part of the DL SDK replacement.
package com.nortator.games.sdk.core.interfaces;

public interface DLAppUpdateCallback {
  void onCheckUpdateResultWithUpdate(String updateType, String updateNote, String url);

  void onCheckUpdateResultWithoutUpdate();

  void onClose();
}
