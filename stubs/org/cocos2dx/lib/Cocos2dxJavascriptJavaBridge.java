// Stand-in for the Cocos2d-x engine's JS bridge: there is no JS engine here, so each script is logged.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
  /**
   * Never runs the script, unlike Cocos2d-x.
   */
  public static void evalString(String script) {
    Log.d("Cocos2dxJavascriptJavaBridge", script);
  }
}
