// Stand-in for the DL SDK's billing: no store is here, so every purchase answers unpaid.
package com.nortator.games.sdk.paycore;

import android.app.Activity;
import android.util.Log;

import com.nortator.games.sdk.core.interfaces.OnRealNameCallback;
import com.nortator.games.sdk.paycore.callback.DLPayCallback;

public class DLPay {
  private static final String TAG = "DLPay";
  private static final DLPay instance = new DLPay();
  private DLPayCallback callback;

  public static DLPay sharedInstance() {
    return instance;
  }

  public void payInit(Activity activity, DLPayCallback callback) {
    this.callback = callback;
  }

  public void pay(String payParam, OnRealNameCallback realNameCallback) {
    Log.d(TAG, "pay " + payParam);
    callback.payComplete(false);
  }

  public void restore() {
    Log.d(TAG, "restore: nothing to restore");
  }
}
