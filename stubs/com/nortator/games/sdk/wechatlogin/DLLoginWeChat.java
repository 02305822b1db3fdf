// Stand-in for WeChat sign-in, which isn't here: it answers with the signed-in account's nickname
// and avatar (gender unknown, no address), and not at all before a sign-in.
package com.nortator.games.sdk.wechatlogin;

import android.app.Activity;
import android.util.Log;

import com.nortator.games.sdk.account.DLLogin;
import com.nortator.games.sdk.account.bean.account.AccountInfo;
import com.nortator.games.sdk.account.interfaces.account.OnSyncWeChatInfoCallback;

public class DLLoginWeChat {
  private static final String TAG = "DLLoginWeChat";
  private static final DLLoginWeChat instance = new DLLoginWeChat();

  public static DLLoginWeChat sharedInstance() {
    return instance;
  }

  public void syncWeChatInfo(Activity activity, OnSyncWeChatInfoCallback callback) {
    Log.d(TAG, "syncWeChatInfo");
    AccountInfo account = DLLogin.sharedInstance().getAccount();
    if (account != null) {
      callback.onResult(0, account.getNickname(), account.getAvatarurl(), "");
    }
  }
}
