// Stand-in for the Cocos2d-x engine's activity: the engine is not rebuilt here. It shows a plain
// view in place of the GL surface, and runs GL-thread work at once as there is no GL thread.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
  private static Cocos2dxActivity sContext;
  private Cocos2dxGLSurfaceView glSurfaceView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    sContext = this;
    glSurfaceView = new Cocos2dxGLSurfaceView(this);
    setContentView(glSurfaceView);
  }

  public static Context getContext() {
    return sContext;
  }

  public Cocos2dxGLSurfaceView getGLSurfaceView() {
    return glSurfaceView;
  }

  /**
   * Runs here before returning; Cocos2d-x instead queues it for the GL thread.
   */
  public void runOnGLThread(Runnable runnable) {
    runnable.run();
  }
}
