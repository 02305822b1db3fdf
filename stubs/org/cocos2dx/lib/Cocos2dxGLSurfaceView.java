// Stand-in for the Cocos2d-x engine's GL surface: a plain focusable view; nothing is rendered.
package org.cocos2dx.lib;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * A plain View here; in Cocos2d-x this extends GLSurfaceView.
 */
public class Cocos2dxGLSurfaceView extends View {
  private static Cocos2dxGLSurfaceView instance;

  public Cocos2dxGLSurfaceView(Context context) {
    super(context);
    instance = this;
    setBackgroundColor(Color.BLACK);
    setFocusable(true);
    setFocusableInTouchMode(true);
  }

  public static void requestGLSurfaceViewFocus() {
    instance.requestFocus();
  }
}
