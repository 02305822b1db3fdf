// Stand-in for the DL SDK's sign-in service, which can't be had here. Its sign-in panel is a plain
// dialog offering the accounts the game synced: a chosen account signs in (result 0) with a token
// made from that account, Cancel gives 2, and with no account to offer the answer is 1.
package com.nortator.games.sdk.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.nortator.games.sdk.account.bean.account.AccountInfo;
import com.nortator.games.sdk.account.bean.account.LoginResultInfo;
import com.nortator.games.sdk.account.interfaces.login.OnLoginCallback;

import java.util.ArrayList;

public class DLLogin {
  private static final String TAG = "DLLogin";
  private static final int CODE_NO_ACCOUNT = 404;
  private static final DLLogin instance = new DLLogin();

  private Activity activity;
  private OnLoginCallback callback;
  private ArrayList<AccountInfo> accounts = new ArrayList<>();
  private AccountInfo account;

  public static DLLogin sharedInstance() {
    return instance;
  }

  public void onAppCreate(Application application) {
    Log.d(TAG, "onAppCreate");
  }

  public void loginInit(Activity activity) {
    this.activity = activity;
  }

  public void setCallback(OnLoginCallback callback) {
    this.callback = callback;
  }

  public void syncRecordInfo(ArrayList<AccountInfo> accounts, int lastPkgId) {
    Log.d(TAG, "syncRecordInfo: " + accounts.size() + " accounts, last package " + lastPkgId);
    this.accounts = accounts;
  }

  // The signed-in account, null before a sign-in.
  public AccountInfo getAccount() {
    return account;
  }

  public void login() {
    login(0);
  }

  public void reLogin() {
    account = null;
    login(0);
  }

  public void showLoginPanel(boolean isLoggined, String toastMessage, boolean isToast) {
    if (isToast && !TextUtils.isEmpty(toastMessage)) {
      Toast.makeText(activity, toastMessage, Toast.LENGTH_SHORT).show();
    }
    login(0);
  }

  public void login(final int type) {
    Log.d(TAG, "login type " + type);
    if (accounts.isEmpty()) {
      callback.onResult(new LoginResultInfo(1, type, "", CODE_NO_ACCOUNT, "No account to sign in with"));
      return;
    }
    String[] names = new String[accounts.size()];
    for (int i = 0; i < names.length; i++) {
      names[i] = accounts.get(i).getNickname();
    }
    new AlertDialog.Builder(activity)
        .setTitle("Sign in")
        .setCancelable(false)
        .setItems(names, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            account = accounts.get(which);
            String token = Base64.encodeToString(
                (account.getUserid() + ":" + account.getRefid()).getBytes(), Base64.NO_WRAP);
            callback.onResult(new LoginResultInfo(0, type, token, 0, ""));
          }
        })
        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            callback.onResult(new LoginResultInfo(2, type, "", 0, ""));
          }
        })
        .show();
  }
}
