/*
 * Gives the game's scripts native helpers and a way to call back into JS. onNativeCall turns an
 * object name, a method and string arguments into one JS call expression and posts it to the
 * engine's GL thread for evaluation. The other helpers check for and open other apps, end the
 * process, and hold the launch link in the static schemesData, which must be saved before scripts
 * read it.
 */
package com.nortator;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Process;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

/**
 * The game's bridge into JS and to the system. Calls reach JS as jsObject.method("arg", ...),
 * evaluated by the engine on its GL thread.
 */
public class PlatformFunction {
  // Path and query of the link that launched the game, as "path?query".
  private static String schemesData = "";

  /**
   * Example: ("cc.X", "f", {"a", "b"}) evaluates cc.X.f("a","b"), and an empty array evaluates
   * cc.X.f(). A null args array throws before anything is posted.
   */
  public static void onNativeCall(String jsObject, String method, String[] args) {
    StringBuilder script = new StringBuilder(jsObject).append('.').append(method).append('(');
    for (int i = 0; i < args.length; i++) {
      // Each argument is a JS string literal: quotes, backslashes and line breaks escaped.
      script.append(i > 0 ? "," : "").append(JSONObject.quote(args[i]));
    }
    final String js = script.append(')').toString();
    ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
      @Override
      public void run() {
        Cocos2dxJavascriptJavaBridge.evalString(js);
      }
    });
  }

  public static void onNativeCallWithoutParams(String jsObject, String method) {
    onNativeCall(jsObject, method, new String[]{});
  }

  /**
   * Asks the package manager for the package's info; a missing package throws
   * NameNotFoundException, which becomes false.
   */
  public static boolean canOpenApp(String appName) {
    try {
      Cocos2dxActivity.getContext().getPackageManager().getPackageInfo(appName, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  /**
   * The intent is limited to the named package; if that package has no activity for the link,
   * startActivity throws.
   */
  public static void openApp(String appName, String urlScheme) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlScheme));
    intent.setPackage(appName);
    Cocos2dxActivity.getContext().startActivity(intent);
  }

  public static void terminateProcess() {
    ((Activity) Cocos2dxActivity.getContext()).finish();
    Process.killProcess(Process.myPid());
  }

  /**
   * Example: ("/room", "id=7") stores "/room?id=7"; a null query stores the bare path.
   */
  public static void saveSchemesData(String path, String query) {
    schemesData = query == null ? path : path + "?" + query;
  }

  // Read by the game's scripts through the engine's reflection.
  public static String getSchemesData() {
    return schemesData;
  }
}
