// Part of the DL SDK replacement.
package com.nortator.games.sdk.account.interfaces.account;

public interface OnGenderCallback {
  void onResult(int gender);
}
