// Replacement for the DL SDK's core module (the maker's SDK is not served here). Local work is
// real: settings read from the app's string resources, a kept device id, the emulator check and
// the lifecycle hooks. checkUpdate is a stand-in for the update server: no newer version is served.
package com.nortator.games.sdk.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.nortator.games.sdk.core.interfaces.DLAppUpdateCallback;
import com.nortator.games.sdk.core.interfaces.OnExitCallback;

import java.util.UUID;

public class DLCore {
  private static final String TAG = "DLCore";
  private static final DLCore instance = new DLCore();
  private static final Config config = new Config();
  private static final Lifecycle lifecycle = new Lifecycle();

  private Context context;
  private Activity activity;
  private OnExitCallback exitCallback;

  public static DLCore sharedInstance() {
    return instance;
  }

  public static Config config() {
    return config;
  }

  public static Lifecycle lifecycle() {
    return lifecycle;
  }

  public void onAppCreate(Application application) {
    context = application;
  }

  public void coreInit(Activity activity, OnExitCallback exitCallback) {
    this.activity = activity;
    this.exitCallback = exitCallback;
  }

  public Activity getActivity() {
    return activity;
  }

  public OnExitCallback getExitCallback() {
    return exitCallback;
  }

  public void openAppInAppMarket(Activity activity, String link, String marketPackage) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    if (!TextUtils.isEmpty(marketPackage)) {
      intent.setPackage(marketPackage);
    }
    activity.startActivity(intent);
  }

  public void checkUpdate(Activity activity, DLAppUpdateCallback callback) {
    Log.d(TAG, "checkUpdate: no newer version is served");
    callback.onCheckUpdateResultWithoutUpdate();
  }

  public static class Config {
    private static final String DEVICE_ID = "device_id";

    // The app's string resource named by key, "" when there is none.
    public String getConfigStringValue(String key) {
      Context context = instance.context;
      int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
      return id == 0 ? "" : context.getString(id);
    }

    public String deviceId() {
      String id = preferences().getString(DEVICE_ID, null);
      if (id == null) {
        id = UUID.randomUUID().toString();
        syncDeviceId(id);
      }
      return id;
    }

    public void syncDeviceId(String id) {
      preferences().edit().putString(DEVICE_ID, id).apply();
    }

    public boolean isEmulator(Context context) {
      return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
          || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
          || Build.HARDWARE.equals("goldfish") || Build.HARDWARE.equals("ranchu")
          || Build.PRODUCT.startsWith("sdk");
    }

    private SharedPreferences preferences() {
      return instance.context.getSharedPreferences("dl_core", Context.MODE_PRIVATE);
    }
  }

  public static class Lifecycle {
    private Intent intent;

    // The intent that launched the activity, or the latest one it was handed.
    public Intent getIntent() {
      return intent;
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
      intent = activity.getIntent();
      hook("onCreate");
    }

    public void onNewIntent(Intent intent) {
      this.intent = intent;
      hook("onNewIntent");
    }

    public void onStart() {
      hook("onStart");
    }

    public void onRestart() {
      hook("onRestart");
    }

    public void onResume() {
      hook("onResume");
    }

    public void onPause() {
      hook("onPause");
    }

    public void onStop() {
      hook("onStop");
    }

    public void onDestroy() {
      hook("onDestroy");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
      hook("onActivityResult " + requestCode + " " + resultCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      hook("onRequestPermissionsResult " + requestCode);
    }

    public void onConfigurationChanged(Configuration newConfig) {
      hook("onConfigurationChanged");
    }

    public void onSaveInstanceState(Bundle bundle) {
      hook("onSaveInstanceState");
    }

    public void onRestoreInstanceState(Bundle bundle) {
      hook("onRestoreInstanceState");
    }

    private void hook(String name) {
      Log.d(TAG, "lifecycle " + name);
    }
  }
}
