/*
 * Checks saving and sharing through NortatorSdkUtil, each outcome reaching JS as onSaveImageFinish
 * or onShareFinish with "1" or "0". Saved images go to the public DCIM folder once storage
 * permission is granted. Shares open a chooser whose inner intent carries the text or the image.
 * image writes a temporary file that either decodes as a 4 by 4 PNG or holds plain text, and share
 * results the system never sends are fed to the stored callback.
 */
package com.nortator.doudizhuhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.nortator.games.sdk.core.interfaces.share.OnShareCallback;
import com.nortator.sdk.nortator.NortatorSdkUtil;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

// Images are decoded for real.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest extends GameTest {
  private static final String SHARED = "cc.NortatorSdkUtil.onShareFinish(\"1\")";
  private static final String NOT_SHARED = "cc.NortatorSdkUtil.onShareFinish(\"0\")";

  private void grantStorage() {
    // Granted in advance, so no tip dialog or system request comes up.
    shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  private String image(boolean decodable) throws Exception {
    File file = File.createTempFile("shot", ".png");
    FileOutputStream out = new FileOutputStream(file);
    if (decodable) {
      Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    } else {
      out.write("not an image".getBytes());
    }
    out.close();
    return file.getPath();
  }

  // The text the share sheet was handed.
  private String sharedText() {
    // The next started activity is the chooser, and the share intent itself is its EXTRA_INTENT.
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
  }

  @Test
  public void savedImageLandsInDcimAndIsScanned() throws Exception {
    grantStorage();
    NortatorSdkUtil.onSaveImage(image(true));
    assertEquals("cc.NortatorSdkUtil.onSaveImageFinish(\"1\")", lastJs());
    File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).listFiles();
    // The copy is saved as JPEG whatever the source format.
    assertTrue(saved[0].getName().endsWith(".jpg"));
    // The first broadcast asks the media scanner to index the new file.
    assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
        shadowOf(activity.getApplication()).getBroadcastIntents().get(0).getAction());
  }

  @Test
  public void saveImageDeniedAfterTheTipFails() throws Exception {
    NortatorSdkUtil.onSaveImage(image(true));
    click(AlertDialog.BUTTON_POSITIVE);
    // The code is read from the recorded request, so it matches the one AppPermissionUtil checks;
    // the denial then ends in "0".
    int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
    activity.onRequestPermissionsResult(requestCode, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
        new int[]{PackageManager.PERMISSION_DENIED});
    assertEquals("cc.NortatorSdkUtil.onSaveImageFinish(\"0\")", lastJs());
  }

  @Test
  public void undecodableOrUnwritableImageIsNotSaved() throws Exception {
    grantStorage();
    // A file that does not decode fails before anything is written.
    NortatorSdkUtil.onSaveImage(image(false));
    assertEquals("cc.NortatorSdkUtil.onSaveImageFinish(\"0\")", lastJs());
    // Decodes, but is too wide for a JPEG, so the write fails after the file is made.
    File wide = File.createTempFile("wide", ".png");
    FileOutputStream out = new FileOutputStream(wide);
    Bitmap.createBitmap(70000, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    out.close();
    NortatorSdkUtil.onSaveImage(wide.getPath());
    assertEquals("cc.NortatorSdkUtil.onSaveImageFinish(\"0\")", lastJs());
  }

  @Test
  public void sharePageFallsBackToAppNameAndDefaultLink() {
    NortatorSdkUtil.sharePage(0, "Come and play", "", "", "");
    // The empty title and link are filled from the app name and the default link; the text is
    // title, description and link, one per line.
    assertEquals("斗地主\nCome and play\nhttp://localhost/doudizhuhd", sharedText());
    assertEquals(SHARED, lastJs());
  }

  @Test
  public void shareImageSharesThePathOrUrlAndAnUnknownSourceFails() throws Exception {
    grantStorage();
    String path = image(true);
    // Source 0 shares the local file as a file URI in EXTRA_STREAM, source 1 shares the URL as
    // text, and another source such as 7 fails.
    NortatorSdkUtil.shareImage(1, path, 0);
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Uri.fromFile(new File(path)), chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT)
        .getParcelableExtra(Intent.EXTRA_STREAM));
    NortatorSdkUtil.shareImage(1, "http://localhost/win.png", 1);
    assertEquals("http://localhost/win.png", sharedText());
    assertEquals(SHARED, lastJs());
    NortatorSdkUtil.shareImage(1, path, 7);
    assertEquals(NOT_SHARED, lastJs());
  }

  @Test
  public void shareTextGoesToTheKnownPlatformOrFallsBackToSession() {
    NortatorSdkUtil.shareText(1, "hello");
    // Platform 1 is used as given, while the unknown 5 falls back to platform 0, as the log shows.
    NortatorSdkUtil.shareText(5, "hello");
    assertTrue(log("DLShare").endsWith("share type 1 to platform 1\nshare type 1 to platform 0\n"));
    assertEquals("hello", sharedText());
    assertEquals(SHARED, lastJs());
  }

  @Test
  public void shareMiniGoesToSession() {
    // The shared text puts the last argument first, then the description and the link; gh_1 and
    // the path are left out.
    NortatorSdkUtil.shareMini("gh_1", "pages/room", "Join me", "", "http://localhost/m", "Room 7");
    assertEquals("Room 7\nJoin me\nhttp://localhost/m", sharedText());
    assertEquals(SHARED, lastJs());
  }

  @Test
  public void shareCodesOtherThanZeroFailAndUnknownSendNothing() throws Exception {
    // 0 sends success and 2 and 3 send failure, while 4 sends nothing, so the success from the 0
    // before it stays the latest call.
    OnShareCallback callback = sdkCallback("dlShareCallback");
    callback.onResult(2);
    assertEquals(NOT_SHARED, lastJs());
    callback.onResult(0);
    callback.onResult(3);
    assertEquals(NOT_SHARED, lastJs());
    callback.onResult(0);
    callback.onResult(4);
    assertEquals(SHARED, lastJs());
  }
}
