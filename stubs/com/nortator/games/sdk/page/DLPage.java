// Replacement for the DL SDK's page module: shows a url in a WebView over the game. The page's
// script reaches each DLPageCallback method through one interface, DLPage.call(name, argsJson)
// with the arguments as a JSON array; each answer goes back as a call of <name>Complete(...) in
// the page, its values as JSON.
package com.nortator.games.sdk.page;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.nortator.games.sdk.core.core.PlatformSdk;
import com.nortator.games.sdk.page.bean.DLCallbackInfo;
import com.nortator.games.sdk.page.callback.DLPageCallback;

import org.json.JSONArray;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DLPage {
  private static final String TAG = "DLPage";
  private static final DLPage instance = new DLPage();

  private Activity activity;
  private WebView webView;
  private DLPageCallback callback;

  public static DLPage sharedInstance() {
    return instance;
  }

  public void openPage(Activity activity, String url, boolean isLandscape, boolean isFullScreen,
                       DLPageCallback callback) {
    closePage();
    this.activity = activity;
    this.callback = callback;
    turn();
    webView = new WebView(activity);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.addJavascriptInterface(this, "DLPage");
    webView.loadUrl(url);
    activity.addContentView(webView, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  public void closePage() {
    if (webView != null) {
      ((ViewGroup) webView.getParent()).removeView(webView);
      webView.destroy();
      webView = null;
      turn();
    }
  }

  @JavascriptInterface
  public void call(final String method, final String argsJson) {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        try {
          JSONArray args = new JSONArray(argsJson);
          for (Method m : DLPageCallback.class.getMethods()) {
            Class<?>[] types = m.getParameterTypes();
            if (!m.getName().equals(method) || types.length != args.length()) {
              continue;
            }
            Object[] values = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
              values[i] = types[i] == int.class ? args.getInt(i)
                  : types[i] == boolean.class ? args.getBoolean(i) : args.getString(i);
            }
            m.invoke(callback, values);
          }
        } catch (Exception e) {
          Log.e(TAG, "page call " + method, e);
        }
      }
    });
  }

  public void canOpenAppComplete(boolean result) {
    answer("canOpenAppComplete", result);
  }

  public void getCopyTextComplete(boolean success, String text) {
    answer("getCopyTextComplete", success, text);
  }

  public void copyTextComplete(boolean success) {
    answer("copyTextComplete", success);
  }

  public void doInitComplete(boolean success, String callId) {
    answer("doInitComplete", success, callId);
  }

  public void getMainGameInfoComplete(boolean success, DLCallbackInfo info, String callId) {
    answer("getMainGameInfoComplete", success, info, callId);
  }

  public void getDeviceInfoComplete(boolean success, DLCallbackInfo info, String callId) {
    answer("getDeviceInfoComplete", success, info, callId);
  }

  public void getIsMusicOnComplete(boolean isOn) {
    answer("getIsMusicOnComplete", isOn);
  }

  public void getIsEffectMusicOnComplete(boolean isOn) {
    answer("getIsEffectMusicOnComplete", isOn);
  }

  public void getSharingPlatformComplete(boolean isOnly, ArrayList<String> platforms) {
    answer("getSharingPlatformComplete", isOnly, platforms);
  }

  public void shareImageComplete(boolean success, String msg) {
    answer("shareImageComplete", success, msg);
  }

  public void shareLinkComplete(boolean success, String msg) {
    answer("shareLinkComplete", success, msg);
  }

  public void reportEventComplete(boolean success, String msg) {
    answer("reportEventComplete", success, msg);
  }

  public void loginComplete(boolean success, String error, String token, String callId) {
    answer("loginComplete", success, error, token, callId);
  }

  public void buyCoinComplete(boolean success, String error, DLCallbackInfo info, String callId) {
    answer("buyCoinComplete", success, error, info, callId);
  }

  public void getCoinInfoComplete(boolean success, ArrayList<DLCallbackInfo> infos, String msg) {
    answer("getCoinInfoComplete", success, infos, msg);
  }

  public void getPayInfoComplete(boolean success, ArrayList<DLCallbackInfo> infos, String msg) {
    answer("getPayInfoComplete", success, infos, msg);
  }

  public void gameEventInfoComplete(boolean success, ArrayList<String> infos, String msg) {
    answer("gameEventInfoComplete", success, infos, msg);
  }

  // Portrait while the SDK is vertical, landscape otherwise.
  private void turn() {
    activity.setRequestedOrientation(PlatformSdk.config().isVertical()
        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
  }

  private void answer(String function, Object... values) {
    if (webView == null) {
      return;
    }
    String args = toJson(Arrays.asList(values)).toString();
    webView.evaluateJavascript(function + "(" + args.substring(1, args.length() - 1) + ")", null);
  }

  private static Object toJson(Object value) {
    if (value instanceof DLCallbackInfo) {
      return ((DLCallbackInfo) value).toJson();
    }
    if (value instanceof List) {
      JSONArray array = new JSONArray();
      for (Object item : (List<?>) value) {
        array.put(toJson(item));
      }
      return array;
    }
    return value;
  }
}
