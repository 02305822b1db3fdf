/*
 * Serves as the game's activity, and each lifecycle, result and state callback passes the same
 * arguments on to NortatorSdkUtil. The engine's own handling always runs first through super, so
 * the SDK sees every event only after the base activity has handled it. Permission results go to
 * two handlers, AppPermissionUtil first and the SDK second.
 */
package com.nortator.doudizhuhd;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.nortator.permission.AppPermissionUtil;
import com.nortator.sdk.nortator.NortatorSdkUtil;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The SDK is handed this activity only after the engine's own creation has run.
    NortatorSdkUtil.onCreate(this, savedInstanceState);
  }

  @Override
  protected void onStart() {
    super.onStart();
    NortatorSdkUtil.onStart();
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    NortatorSdkUtil.onRestart();
  }

  @Override
  protected void onResume() {
    super.onResume();
    NortatorSdkUtil.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    NortatorSdkUtil.onPause();
  }

  @Override
  protected void onStop() {
    super.onStop();
    NortatorSdkUtil.onStop();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The lifecycle event is forwarded first and destroy follows as the last SDK call, both after
    // the engine's teardown.
    NortatorSdkUtil.onDestroy();
    NortatorSdkUtil.destroy();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Intents delivered to the already running activity reach the SDK here, since onCreate does
    // not run again.
    NortatorSdkUtil.onNewIntent(intent);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    NortatorSdkUtil.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // AppPermissionUtil ignores request codes other than its own, so every result can be given to
    // both handlers; it takes only the code and the grant results.
    AppPermissionUtil.onRequestPermissionsResult(requestCode, grantResults);
    NortatorSdkUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    NortatorSdkUtil.onConfigurationChanged(newConfig);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    NortatorSdkUtil.onSaveInstanceState(outState);
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    NortatorSdkUtil.onRestoreInstanceState(savedInstanceState);
  }
}
