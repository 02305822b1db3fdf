package com.nortator.doudizhuhd;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import com.nortator.sdk.nortator.NortatorSdkUtil;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

/** Starts the game as Android does, with a launch link; JS calls are read from the engine's log. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
  protected ActivityController<AppActivity> controller;
  protected AppActivity activity;

  @Before
  public void startGame() {
    // setup() runs create, start and resume, so AppActivity has forwarded those events before any
    // test.
    controller = Robolectric.buildActivity(AppActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse("doudizhuhd://open/room?id=7"))).setup();
    activity = controller.get();
  }

  protected static String log(String tag) {
    StringBuilder text = new StringBuilder();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
      // Every message ends with a newline, so tests compare logs by exact text or with endsWith.
      text.append(item.msg).append('\n');
    }
    return text.toString();
  }

  // The last call that reached JS, "" when none did.
  protected static String lastJs() {
    // With nothing logged, log returns "", split yields [""], and its last element is "".
    String[] calls = log("Cocos2dxJavascriptJavaBridge").split("\n");
    return calls[calls.length - 1];
  }

  protected ViewGroup content() {
    return activity.findViewById(android.R.id.content);
  }

  protected static AlertDialog dialog() {
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  protected static void click(int button) {
    dialog().getButton(button).performClick();
    // Idling the main looper runs whatever the click posted, such as a follow-up dialog or JS
    // call.
    shadowOf(Looper.getMainLooper()).idle();
  }

  // Fills the fields of the latest dialog asking for text, then answers OK.
  protected static void answer(String... values) {
    // Value i goes into child i of the dialog's custom view, so the values must follow the fields'
    // order.
    ViewGroup fields = (ViewGroup) shadowOf(dialog()).getView();
    for (int i = 0; i < values.length; i++) {
      ((android.widget.EditText) fields.getChildAt(i)).setText(values[i]);
    }
    click(AlertDialog.BUTTON_POSITIVE);
  }

  // One of NortatorSdkUtil's SDK callbacks, for the results the stand-ins never give.
  @SuppressWarnings("unchecked")
  protected static <T> T sdkCallback(String field) throws Exception {
    // getDeclaredField sees only fields declared on NortatorSdkUtil itself; a wrong name throws
    // NoSuchFieldException, and get(null) needs a static field.
    Field f = NortatorSdkUtil.class.getDeclaredField(field);
    f.setAccessible(true);
    return (T) f.get(null);
  }
}
