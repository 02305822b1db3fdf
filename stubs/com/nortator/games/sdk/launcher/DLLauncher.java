// Replacement for the DL SDK's launcher module: the launch shade over the game, the clipboard,
// the launch intent, consent withdrawal and the app's permission settings. Its pages (user
// agreement, privacy policy) are stand-ins: a plain dialog titled with the page.
package com.nortator.games.sdk.launcher;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nortator.games.sdk.core.DLCore;
import com.nortator.games.sdk.launcher.config.DLLauncherPageType;

public class DLLauncher {
  private static ImageView shade;

  public static void showShadeImageView(Activity activity) {
    shade = new ImageView(activity);
    shade.setScaleType(ImageView.ScaleType.FIT_XY);
    shade.setImageResource(activity.getResources()
        .getIdentifier("dl_launch_shade", "drawable", activity.getPackageName()));
    activity.addContentView(shade, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  public static void removeShadeImageView() {
    if (shade != null) {
      ((ViewGroup) shade.getParent()).removeView(shade);
      shade = null;
    }
  }

  public static boolean copyText(Activity activity, String text, boolean processCopyInfo) {
    clipboard(activity).setPrimaryClip(ClipData.newPlainText("text", text));
    return true;
  }

  public static String getCopyText(Activity activity, boolean processCopyInfo) {
    ClipData clip = clipboard(activity).getPrimaryClip();
    if (clip == null || clip.getItemCount() == 0) {
      return "";
    }
    return clip.getItemAt(0).coerceToText(activity).toString();
  }

  public static Intent getLauncherIntent() {
    return DLCore.lifecycle().getIntent();
  }

  public static void showPage(Activity activity, DLLauncherPageType type) {
    new AlertDialog.Builder(activity)
        .setTitle(type.name())
        .setPositiveButton(android.R.string.ok, null)
        .show();
  }

  // The player withdraws consent: on yes, the SDK exits through the callback coreInit kept.
  public static void disauthorize(Activity activity) {
    new AlertDialog.Builder(activity)
        .setMessage("Withdraw your consent and quit the game?")
        .setNegativeButton(android.R.string.cancel, null)
        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            DLCore.sharedInstance().getExitCallback().onExit();
          }
        })
        .show();
  }

  public static void showPermissionView(Activity activity) {
    activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", activity.getPackageName(), null)));
  }

  private static ClipboardManager clipboard(Activity activity) {
    return (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
  }
}
