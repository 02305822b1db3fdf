// Stand-in for the DL SDK's account service, which can't be had here. It answers from the request
// or from what the player types in a plain dialog; requests it can only pass on are logged.
package com.nortator.games.sdk.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.nortator.games.sdk.account.interfaces.account.OnAvatarCallback;
import com.nortator.games.sdk.account.interfaces.account.OnGenderCallback;
import com.nortator.games.sdk.account.interfaces.account.OnNickCallback;
import com.nortator.games.sdk.core.DLCore;
import com.nortator.games.sdk.core.bean.login.RealNameInfo;
import com.nortator.games.sdk.core.interfaces.OnRealNameCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DLAccount {
  private static final String TAG = "DLAccount";
  private static final DLAccount instance = new DLAccount();

  public static DLAccount sharedInstance() {
    return instance;
  }

  // Asks name and ID number; an 18-character ID number is taken as verified, its birth date
  // telling whether the player is adult.
  public void authRealName(final OnRealNameCallback callback) {
    Log.d(TAG, "authRealName");
    ask("Real name", new String[]{"Name", "ID number"}, new Answer() {
      @Override
      public void onAnswer(String[] values) {
        String idNumber = values[1];
        boolean valid = idNumber.matches("\\d{17}[\\dXx]");
        String birth = valid ? idNumber.substring(6, 14) : "";
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        boolean adult = valid && Integer.parseInt(birth) + 180000 <= Integer.parseInt(today);
        callback.onResult(new RealNameInfo(idNumber, values[0], valid ? 1 : 0, birth,
            valid ? "verified" : "invalid ID number", adult));
      }
    });
  }

  public void upgradeGuest() {
    Log.d(TAG, "upgradeGuest");
  }

  public void openAccountSafety() {
    Log.d(TAG, "openAccountSafety");
  }

  public void unregister() {
    Log.d(TAG, "unregister");
  }

  public void feedback() {
    Log.d(TAG, "feedback");
  }

  public void modifySystemAvatar(String avatar, OnAvatarCallback callback) {
    Log.d(TAG, "modifySystemAvatar " + avatar);
    callback.onResult(avatar, "");
  }

  public void modifyCustomAvatar(final OnAvatarCallback callback) {
    Log.d(TAG, "modifyCustomAvatar");
    ask("Avatar", new String[]{"Image address"}, new Answer() {
      @Override
      public void onAnswer(String[] values) {
        callback.onResult("", values[0]);
      }
    });
  }

  public void modifyUserGender(int gender, OnGenderCallback callback) {
    Log.d(TAG, "modifyUserGender " + gender);
    callback.onResult(gender);
  }

  public void modifyUserNick(boolean showTip, final OnNickCallback callback) {
    Log.d(TAG, "modifyUserNick");
    ask("Nickname", new String[]{"New nickname"}, new Answer() {
      @Override
      public void onAnswer(String[] values) {
        callback.onResult(values[0], 0, 0, 0);
      }
    });
  }

  private interface Answer {
    void onAnswer(String[] values);
  }

  // A plain dialog with one field per hint; OK answers with the fields' text, Cancel with nothing.
  private void ask(String title, String[] hints, final Answer answer) {
    Activity activity = DLCore.sharedInstance().getActivity();
    LinearLayout layout = new LinearLayout(activity);
    layout.setOrientation(LinearLayout.VERTICAL);
    final EditText[] fields = new EditText[hints.length];
    for (int i = 0; i < hints.length; i++) {
      fields[i] = new EditText(activity);
      fields[i].setHint(hints[i]);
      layout.addView(fields[i]);
    }
    new AlertDialog.Builder(activity)
        .setTitle(title)
        .setView(layout)
        .setNegativeButton(android.R.string.cancel, null)
        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            String[] values = new String[fields.length];
            for (int i = 0; i < fields.length; i++) {
              values[i] = fields[i].getText().toString();
            }
            answer.onAnswer(values);
          }
        })
        .show();
  }
}
