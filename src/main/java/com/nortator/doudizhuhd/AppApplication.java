/*
 * Hands the base context and then the application's creation to the SDK, in the order Android
 * calls them.
 */
package com.nortator.doudizhuhd;

import android.app.Application;
import android.content.Context;

import com.nortator.sdk.nortator.NortatorSdkUtil;

public class AppApplication extends Application {
  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    NortatorSdkUtil.attachBaseContext(base);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    NortatorSdkUtil.onAppCreate(this);
  }
}
