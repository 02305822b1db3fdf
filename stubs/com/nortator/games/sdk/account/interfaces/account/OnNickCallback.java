// Part of the DL SDK replacement.
package com.nortator.games.sdk.account.interfaces.account;

public interface OnNickCallback {
  void onResult(String nick, long rest, long cost, long currentExp);
}
