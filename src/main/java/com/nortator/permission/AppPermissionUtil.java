/*
 * Checks, explains and requests one runtime permission. The caller's callback waits in
 * pendingCallback until the activity forwards the system's answer.
 */
package com.nortator.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Asks for one permission at a time: granted already answers at once; else the tip is shown,
 * then the system asks, and the activity hands the answer on through onRequestPermissionsResult.
 */
public class AppPermissionUtil {
  private static final int REQUEST_CODE = 0x4e50;
  /**
   * Holds at most one waiting callback, and a newer request overwrites it.
   */
  private static AppPermissionCallback pendingCallback;

  public static void showPermissionTip(final AppPermissionObject object, final AppPermissionCallback callback) {
    final Activity activity = (Activity) Cocos2dxActivity.getContext();
    if (activity.checkSelfPermission(object.permission) == PackageManager.PERMISSION_GRANTED) {
      callback.onPermissionGranted(true);
      return;
    }
    // It is stored before the dialog or request, so the forwarded result always finds it.
    pendingCallback = callback;
    if (!object.showTip) {
      activity.requestPermissions(new String[]{object.permission}, REQUEST_CODE);
      return;
    }
    // The dialog cannot be cancelled, so OK is the only way on, and OK makes the system request.
    new AlertDialog.Builder(activity)
        .setMessage(object.tip)
        .setCancelable(false)
        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            activity.requestPermissions(new String[]{object.permission}, REQUEST_CODE);
          }
        })
        .show();
  }

  public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
    if (requestCode != REQUEST_CODE || pendingCallback == null) {
      return;
    }
    // It is cleared before the call, so a repeated result is dropped and a request made from
    // inside the callback keeps its own callback.
    AppPermissionCallback callback = pendingCallback;
    pendingCallback = null;
    // An empty grantResults counts as denied.
    callback.onPermissionGranted(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
  }
}
