/*
 * Checks the launch-time helpers of NortatorSdkUtil against the running activity: removing the
 * launch view, opening a page by ordinal, withdrawing consent, opening the app's settings, and
 * copying text along with a message to JS.
 */
package com.nortator.doudizhuhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import com.nortator.sdk.nortator.NortatorSdkUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

public class LauncherTest extends GameTest {
  @Test
  public void removeLaunchViewLeavesOnlyTheGame() {
    NortatorSdkUtil.removeLaunchView();
    // After removal the content view holds exactly one child, the GL surface.
    assertEquals(1, content().getChildCount());
    assertEquals(activity.getGLSurfaceView(), content().getChildAt(0));
  }

  @Test
  public void showPageOpensThePageOfThatOrdinal() {
    NortatorSdkUtil.showPage(1);
    assertEquals("PRIVACY_POLICY", shadowOf(dialog()).getTitle());
  }

  @Test
  public void disauthorizeConfirmedEndsTheProcess() {
    NortatorSdkUtil.disauthorize();
    // Confirming finishes the activity and kills the process; ShadowProcess only records the kill.
    click(AlertDialog.BUTTON_POSITIVE);
    assertTrue(activity.isFinishing());
    assertTrue(ShadowProcess.wasKilled(Process.myPid()));
  }

  @Test
  public void showPermissionsOpensTheAppSettings() {
    NortatorSdkUtil.showPermissions();
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
    assertEquals("package:com.nortator.doudizhuhd", started.getDataString());
  }

  @Test
  public void copiedTextIsReadBackAndTheMessageReachesJsEscaped() {
    NortatorSdkUtil.copyText("room 7", "copied \"7\" \\ ok", false);
    assertEquals("room 7", NortatorSdkUtil.getCopyText(false));
    // The message reaches JS escaped: copied "7" \ ok becomes "copied \"7\" \\ ok".
    assertEquals("cc.NortatorSdkUtil.showNativeMessage(\"copied \\\"7\\\" \\\\ ok\")", lastJs());
  }

  @Test
  public void copyTextWithEmptyMessageSendsNothing() {
    NortatorSdkUtil.copyText("room 7", "", false);
    assertEquals("room 7", NortatorSdkUtil.getCopyText(false));
    // An empty message sends no JS call, yet the text is still copied.
    assertEquals("", lastJs());
  }
}
