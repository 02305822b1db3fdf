/*
 * Checks the device and app helpers of NortatorSdkUtil: the device id until synced, the server
 * host from settings, emulator detection from the build, links opened in a market app, and the
 * update callbacks. Each check runs inside the game that GameTest launches.
 */
package com.nortator.doudizhuhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.nortator.games.sdk.core.interfaces.DLAppUpdateCallback;
import com.nortator.sdk.nortator.NortatorSdkUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;

public class CoreTest extends GameTest {
  @Test
  public void deviceIdIsKeptUntilSynced() {
    // Two reads before syncing return the same generated id, and syncDeviceId then replaces it.
    String made = NortatorSdkUtil.getDeviceId();
    assertEquals(made, NortatorSdkUtil.getDeviceId());
    NortatorSdkUtil.syncDeviceId("device-9");
    assertEquals("device-9", NortatorSdkUtil.getDeviceId());
  }

  @Test
  public void serverHostComesFromTheSettings() {
    assertEquals("localhost", NortatorSdkUtil.getServerHost());
  }

  @Test
  public void emulatorIsToldFromTheBuild() {
    assertFalse(NortatorSdkUtil.isEmulator());
    // Changing only the build's hardware name flips the result.
    ShadowBuild.setHardware("ranchu");
    assertTrue(NortatorSdkUtil.isEmulator());
  }

  @Test
  public void appMarketOpensTheLinkInTheMarketAndIgnoresAnEmptyLink() {
    // An empty link starts no activity at all.
    NortatorSdkUtil.openAppInAppMarket("", "com.market");
    assertNull(shadowOf(activity).getNextStartedActivity());
    NortatorSdkUtil.openAppInAppMarket("market://details?id=com.nortator.doudizhuhd", "com.market");
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertEquals("com.market", started.getPackage());
  }

  @Test
  public void checkUpdateReportsLatestAndCloseReachesJs() throws Exception {
    NortatorSdkUtil.checkUpdate();
    assertEquals("cc.NortatorSdkUtil.onCurrentLatest()", lastJs());
    // The check itself never closes the update, so onClose is called on the stored callback
    // directly.
    GameTest.<DLAppUpdateCallback>sdkCallback("dlAppUpdateCallback").onClose();
    assertEquals("cc.NortatorSdkUtil.onCloseUpdate()", lastJs());
  }
}
