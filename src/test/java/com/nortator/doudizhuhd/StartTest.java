/*
 * Checks, through the activity and controller that GameTest prepares, that starting keeps the
 * launch link and leaves an image over the content, that each activity lifecycle callback reaches
 * the log DLCore's lifecycle writes, and how new view intents change the kept link and the SDK's
 * launch intent.
 */
package com.nortator.doudizhuhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.nortator.PlatformFunction;
import com.nortator.games.sdk.launcher.DLLauncher;

import org.junit.Test;

public class StartTest extends GameTest {
  @Test
  public void startKeepsLaunchLinkAndShowsShade() {
    assertEquals("/room?id=7", PlatformFunction.getSchemesData());
    // DLLauncher.showShadeImageView adds its image with addContentView, so the shade is still
    // shown only while an ImageView is the last child of the content.
    assertTrue(content().getChildAt(content().getChildCount() - 1) instanceof ImageView);
    assertTrue(log("DLCore").contains("lifecycle onCreate"));
  }

  @Test
  public void lifecycleHooksReachTheSdk() {
    controller.pause().stop().restart().start().resume();
    controller.configurationChange(new Configuration());
    Bundle state = new Bundle();
    controller.saveInstanceState(state);
    activity.onRestoreInstanceState(state);
    activity.onActivityResult(5, Activity.RESULT_OK, null);
    activity.onRequestPermissionsResult(6, new String[0], new int[0]);
    controller.pause().stop().destroy();
    // RESULT_OK is -1, so the hook logs "onActivityResult 5 -1". The newline after each name keeps
    // a hook from matching only the start of a longer logged line.
    for (String hook : new String[]{"onStart", "onRestart", "onResume", "onPause", "onStop", "onDestroy",
        "onConfigurationChanged", "onSaveInstanceState", "onRestoreInstanceState", "onActivityResult 5 -1",
        "onRequestPermissionsResult 6"}) {
      assertTrue(hook, log("DLCore").contains("lifecycle " + hook + "\n"));
    }
  }

  @Test
  public void newIntentKeepsTheLinkKeptBeforeIt() {
    controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("doudizhuhd://open/table?seat=2")));
    // The link data is read before the SDK keeps the new intent (meant).
    assertEquals("/room?id=7", PlatformFunction.getSchemesData());
    assertEquals("/table", DLLauncher.getLauncherIntent().getData().getPath());
    controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("doudizhuhd://open/hall")));
    // The second intent leaves the schemes data one link behind: it now holds the first new link's
    // path and query, "/table?seat=2".
    assertEquals("/table?seat=2", PlatformFunction.getSchemesData());
  }
}
