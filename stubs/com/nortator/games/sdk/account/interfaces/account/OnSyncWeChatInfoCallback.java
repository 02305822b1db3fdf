// Part of the DL SDK replacement.
package com.nortator.games.sdk.account.interfaces.account;

public interface OnSyncWeChatInfoCallback {
  void onResult(int gender, String nick, String avatar, String address);
}
