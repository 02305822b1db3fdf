// Stand-in for the DL SDK's WeChat share, which isn't here: the content goes to Android's share
// sheet and the answer is 0; content lacking what its type needs (an image for type 2, text for
// the others) answers 1.
package com.nortator.games.sdk.share.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;

import com.nortator.games.sdk.core.interfaces.share.OnShareCallback;
import com.nortator.games.sdk.share.core.bean.ShareInfo;

import java.io.File;

public class DLShare {
  private static final String TAG = "DLShare";
  private static final int TYPE_IMAGE = 2;
  private static final DLShare instance = new DLShare();

  public static DLShare sharedInstance() {
    return instance;
  }

  public void onAppCreate(Application application) {
    Log.d(TAG, "onAppCreate");
  }

  public void attachBaseContext(Context base) {
    Log.d(TAG, "attachBaseContext");
  }

  public void share(Activity activity, int platform, ShareInfo info, OnShareCallback callback) {
    Log.d(TAG, "share type " + info.getShareContentType() + " to platform " + platform);
    StringBuilder text = new StringBuilder();
    for (String part : new String[]{info.getTitle(), info.getText(), info.getUrl(), info.getImageUrl()}) {
      if (!TextUtils.isEmpty(part)) {
        text.append(text.length() > 0 ? "\n" : "").append(part);
      }
    }
    boolean hasImage = !TextUtils.isEmpty(info.getImagePath()) || !TextUtils.isEmpty(info.getImageUrl());
    if (info.getShareContentType() == TYPE_IMAGE ? !hasImage : TextUtils.isEmpty(info.getText())) {
      callback.onResult(1);
      return;
    }
    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
    send.putExtra(Intent.EXTRA_SUBJECT, info.getTitle());
    send.putExtra(Intent.EXTRA_TEXT, text.toString());
    if (!TextUtils.isEmpty(info.getImagePath())) {
      send.setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(info.getImagePath())));
      // A file:// address may leave the app: there is no FileProvider here.
      StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }
    activity.startActivity(Intent.createChooser(send, null));
    callback.onResult(0);
  }
}
