// Part of the DL SDK replacement.
package com.nortator.games.sdk.account.interfaces.account;

public interface OnAvatarCallback {
  void onResult(String avatar, String address);
}
