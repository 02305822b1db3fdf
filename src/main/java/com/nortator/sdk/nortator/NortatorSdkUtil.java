/*
 * Connects a Cocos2d-x game's JS layer to the platform SDK modules for core setup, login, account,
 * pay, share, web pages and analytics. In the native-to-JS direction, static callback objects turn
 * SDK results into string arrays and send them through PlatformFunction.onNativeCall to the JS
 * object named by JS_CLASS_OBJECT. In the JS-to-native direction, public static methods call the
 * SDK, and most of them post that work to the UI thread of the stored activity. The static fields
 * thisActivity and tdAppId are set in onCreate, so onCreate has to run before nearly every other
 * call, and destroy clears the activity. For page flows, DLPage asks through dlPageCallback, JS is
 * told of the request, and the reply returns through the matching page*Complete method.
 */
package com.nortator.sdk.nortator;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import cn.udesk.R;

import com.nortator.PlatformFunction;
import com.nortator.doudizhuhd.AppVersion;
import com.nortator.games.sdk.account.DLAccount;
import com.nortator.games.sdk.account.DLLogin;
import com.nortator.games.sdk.account.bean.account.AccountInfo;
import com.nortator.games.sdk.account.bean.account.LoginResultInfo;
import com.nortator.games.sdk.account.interfaces.account.OnAvatarCallback;
import com.nortator.games.sdk.account.interfaces.account.OnGenderCallback;
import com.nortator.games.sdk.account.interfaces.account.OnNickCallback;
import com.nortator.games.sdk.account.interfaces.account.OnSyncWeChatInfoCallback;
import com.nortator.games.sdk.account.interfaces.login.OnLoginCallback;
import com.nortator.games.sdk.core.DLCore;
import com.nortator.games.sdk.core.bean.login.RealNameInfo;
import com.nortator.games.sdk.core.core.PlatformSdk;
import com.nortator.games.sdk.core.interfaces.DLAppUpdateCallback;
import com.nortator.games.sdk.core.interfaces.OnExitCallback;
import com.nortator.games.sdk.core.interfaces.OnRealNameCallback;
import com.nortator.games.sdk.core.interfaces.share.OnShareCallback;
import com.nortator.games.sdk.customerservice.DLCustomerService;
import com.nortator.games.sdk.data.DLData;
import com.nortator.games.sdk.data.bean.EventModel;
import com.nortator.games.sdk.data.bean.PropertiesModel;
import com.nortator.games.sdk.launcher.DLLauncher;
import com.nortator.games.sdk.launcher.config.DLLauncherPageType;
import com.nortator.games.sdk.page.DLPage;
import com.nortator.games.sdk.page.bean.DLCallbackInfo;
import com.nortator.games.sdk.page.callback.DLPageCallback;
import com.nortator.games.sdk.paycore.DLPay;
import com.nortator.games.sdk.paycore.callback.DLPayCallback;
import com.nortator.games.sdk.share.core.DLShare;
import com.nortator.games.sdk.share.core.bean.ShareInfo;
import com.nortator.games.sdk.wechatlogin.DLLoginWeChat;
import com.nortator.permission.AppPermissionCallback;
import com.nortator.permission.AppPermissionObject;
import com.nortator.permission.AppPermissionUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NortatorSdkUtil {
  /**
   * Values of shareImage's source argument. 0 makes the image a local path and 1 makes it a URL;
   * with any other value the ShareInfo gets neither.
   */
  private static final int IMAGE_TYPE_LOCAL = 0;
  private static final int IMAGE_TYPE_URL = 1;

  /**
   * Platform codes accepted by getSharePlatform. They are passed on to DLShare with the same
   * values, 0 and 1.
   */
  private static final int SOCIAL_PLATFORM_WECHATSESSION = 0;
  private static final int SOCIAL_PLATFORM_WECHATTIMELINE = 1;

  /**
   * Keys read from DLCore.config(). They supply the game info, the channel, the versions, the
   * server host and the analytics app id.
   */
  public static final String APPCONF_GAME_ID = "dl_sdk_gameid";
  public static final String APPCONF_TD_APPID = "dl_sdk_td_appid";
  public static final String APPCONF_NAME = "app_name";
  public static final String APPCONF_SERVER_HOST = "server_host";
  public static final String APPCONF_CHANNEL_TYPE = "channel";
  public static final String APPCONF_VERSION_LOGIC = "app_version_logic";
  public static final String APPCONF_VERSION_NAME = "app_version";

  /**
   * Set once in onCreate and cleared by destroy. Every runOnUiThread call and every SDK call that
   * needs a Context dereferences it, so it must be non-null when those methods run.
   */
  private static Cocos2dxActivity thisActivity;
  /**
   * Empty until onCreate reads APPCONF_TD_APPID from config. After that it is passed with every
   * DLData call in the data section.
   */
  private static String tdAppId = "";

  /**
   * Update-check results from checkUpdate. "No update" and "closed" each become an event without
   * parameters on the JS side.
   */
  private static DLAppUpdateCallback dlAppUpdateCallback = new DLAppUpdateCallback() {
    @Override
    public void onCheckUpdateResultWithUpdate(String updateType, String updateNote, String url) {

    }

    @Override
    public void onCheckUpdateResultWithoutUpdate() {
      PlatformFunction.onNativeCallWithoutParams(JS_CLASS_OBJECT, "onCurrentLatest");
    }

    @Override
    public void onClose() {
      PlatformFunction.onNativeCallWithoutParams(JS_CLASS_OBJECT, "onCloseUpdate");
    }
  };

  /**
   * Shared by every login entry point through DLLogin.setCallback in onCreate. loginType is turned
   * into a string so that all JS arguments are strings.
   */
  private static OnLoginCallback dlLoginCallback = new OnLoginCallback() {

    @Override
    public void onResult(LoginResultInfo loginResultInfo) {
      // Result code 0 sends the token, 1 sends the SDK error code and message, and 2 reports a
      // cancel. Any other code sends nothing to JS.
      int code = loginResultInfo.getResultCode();
      String loginType = String.valueOf(loginResultInfo.getLoginType());
      // 登录成功
      if (0 == code) {
        PlatformFunction.onNativeCall(JS_CLASS_OBJECT, "onLoginSuccess",
                new String[]{loginType, loginResultInfo.getVerifyToken()});
      }
      // 登录失败
      else if (1 == code) {
        PlatformFunction.onNativeCall(JS_CLASS_OBJECT, "onLoginFailed",
                new String[]{loginType, String.valueOf(loginResultInfo.getCode()), loginResultInfo.getMessage()});
      }
      // 登录取消
      else if (2 == code) {
        PlatformFunction.onNativeCallWithoutParams(JS_CLASS_OBJECT, "onLoginCancel");
      }
    }

  };

  // 得到目前是否成年状态的更新
  private static OnRealNameCallback dlRealNameCallback = new OnRealNameCallback() {

    // Used by authRealName and also by pay, so a real-name result from either path reaches JS as
    // the same onUpdateRealNameInfo event.
    @Override
    public void onResult(RealNameInfo realNameInfo) {
      String status = String.valueOf(realNameInfo.getStatus());
      // Booleans cross to JS as "1" or "0". The same convention is used for pay, share and save
      // results.
      String isAdult = realNameInfo.getAdult() ? "1" : "0";
      PlatformFunction.onNativeCall(JS_CLASS_OBJECT, "onUpdateRealNameInfo",
              new String[]{realNameInfo.getIdNumber(), realNameInfo.getName(), status,
                      realNameInfo.getDate(), realNameInfo.getDesc(), isAdult});
    }
  };

  // 当同步微信信息时
  private static OnSyncWeChatInfoCallback dlSyncWechatInfoCallback = new OnSyncWeChatInfoCallback() {

    // Registered only in syncWeChatInfo. The numeric gender is turned into a string before it is
    // forwarded.
    @Override
    public void onResult(int gender, String nick, String avatar, String address) {
      PlatformFunction.onNativeCall(JS_CLASS_OBJECT, "onSyncWeChatInfo",
              new String[]{String.valueOf(gender), nick, avatar, address});
    }
  };

  // 当更改昵称信息时
  private static OnNickCallback dlNickCallback = new OnNickCallback() {

    // The three long values from the nickname change are passed to JS as decimal strings. For
    // example, rest 2, cost 100 and currentExp 350 become "2", "100" and "350".
    @Override
    public void onResult(String nick, long rest, long cost, long currentExp) {
      PlatformFunction.onNativeCall(JS_CLASS_OBJECT, "onNickUpdate",
              new String[]{nick, String.valueOf(rest), String.valueOf(cost), String.valueOf(currentExp)});
    }
  };

  // 当更改头像信息时
  private static OnAvatarCallback dlAvatarCallback = new OnAvatarCallback() {

    // Shared by modifySystemAvatar and modifyCustomAvatar, so JS cannot tell from this event which
    // of the two started the change.
    @Override
    public void onResult(String avatar, String address) {
      PlatformFunction.onNativeCall(JS_CLASS_OBJECT, "onAvatarUpdate",
              new String[]{avatar, address});
    }
  };

  // 当更改性别信息时
  private static OnGenderCallback dlGenderCallback = new OnGenderCallback() {

    @Override
    public void onResult(int gender) {
      PlatformFunction.onNativeCall(JS_CLASS_OBJECT, "onGenderUpdate",
              new String[]{String.valueOf(gender)});
    }
  };

  //分享的回调
  private static OnShareCallback dlShareCallback = new OnShareCallback() {
      @Override
      public void onResult(int code) {
          // Every share path (page, image, text, mini program) reports through this single
          // callback into onShareResult.
          onShareResult(code);

      }

  };

  // Page
  private static DLPageCallback dlPageCallback = new DLPageCallback() {
    // Handles requests from the web page that DLPage opened. Some are answered here at once
    // through DLPage's *Complete methods. The others are relayed to JS with their callId, and JS
    // answers through the page*Complete methods further down.
    @Override
    public void onInterceptURL(String sURL) {
      PlatformFunction.onNativeCall(JS_CLASS_OBJECT, "pageInterceptUrl", new String[]{sURL});
    }

    @Override
    public void canOpenApp(String appName) {
      // Answered synchronously. The boolean from PlatformFunction goes straight back to DLPage.
      boolean result = PlatformFunction.canOpenApp(appName);
      DLPage.sharedInstance().canOpenAppComplete(result);
    }

    @Override
    public void closePage() {
      // pageClose posts its work to the UI thread. If this callback runs off the UI thread, the
      // onPageClosed event can reach JS before the page has closed.
      pageClose();
      PlatformFunction.onNativeCall(JS_CLASS_OBJECT, "onPageClosed", new String[]{});
    }

    @Override
    public void getCopyText(boolean processCopyInfo) {
      // The processCopyInfo flag is passed through unchanged. The result is always reported as
      // success, even if the text is empty.
      String text = NortatorSdkUtil.getCopyText(processCopyInfo);
      DLPage.sharedInstance().getCopyTextComplete(true, text);
    }

    @Override
    public void copyText(String sText, boolean processCopyInfo) {
      // Copies directly with DLLauncher. Unlike the public copyText, this shows no message to the
      // user.
      boolean result = DLLauncher.copyText(thisActivity, sText, processCopyInfo);
      DLPage.sharedInstance().copyTextComplete(result);
    }

    @Override
    public void getSharingPlatform() {
      // JS replies through pageGetSharingPlatformComplete.
      PlatformFunction.onNativeCall(JS_CLASS_OBJECT, "pageGetSharingPlatform", new String[]{});
    }

    @Override
    public void openApp(String appName, String sURL_Scheme) {
      PlatformFunction.openApp(appName, sURL_Scheme);
    }

    @Override
    public void shareImage(int platform, int imageType, String imagePath, String callId) {
      // JS replies through pageShareImageComplete. That method takes no callId, so callId goes to
      // JS only inside this request.
      PlatformFunction.onNativeCall(JS_CLASS_OBJECT, "pageShareImage",
          new String[]{String.valueOf(platform),
              String.valueOf(imageType), imagePath, callId});
    }

    @Override
    public void shareLink(int platform, String link,
                          String title, String text, String thumbImage, String callId) {
      // JS replies through pageShareLinkComplete.
      PlatformFunction
          .onNativeCall(JS_CLASS_OBJECT, "pageShareLink", new String[]{String.valueOf(platform),
              link, title, text, thumbImage, callId});
    }

    @Override
    public void getIsMusicOn() {
      // JS replies through pageGetIsMusicOnComplete, and the effect-music request below replies
      // through pageGetIsEffectMusicOnComplete.
      PlatformFunction.onNativeCall(JS_CLASS_OBJECT, "pageGetIsMusicOn", new String[]{});
    }

    @Override
    public void getIsEffectMusicOn() {
      PlatformFunction.onNativeCall(JS_CLASS_OBJECT, "pageGetIsEffectMusicOn", new String[]{});
    }

    @Override
    public void doInit(String sGameInfo, String callId) {
      // Completes at once with success and echoes callId back. sGameInfo is not read.
      DLPage.sharedInstance().doInitComplete(true, callId);
    }

    @Override
    public void reportEvent(String gameId, String hostChannel, String version,
                            String name, int source, String callId) {
      // source is an int and crosses to JS as a string. JS replies through
      // pageReportEventComplete, which always reports success.
      PlatformFunction.onNativeCall(JS_CLASS_OBJECT, "pageReportEvent",
          new String[]{gameId, hostChannel, version, name, String.valueOf(source), callId});
    }

    @Override
    public void login(String callId) {
      // JS replies through pageLoginComplete, which hands callId back to DLPage.loginComplete.
      PlatformFunction.onNativeCall(JS_CLASS_OBJECT, "pageLogin", new String[]{callId});
    }

    @Override
    public void buyCoin(int cost, String pvcId, int num, String callId) {
      // JS replies through pageBuyCoinComplete, which builds the goods and coin info for DLPage.
      PlatformFunction.onNativeCall(JS_CLASS_OBJECT, "pageBuyCoin",
          new String[]{String.valueOf(cost), pvcId, String.valueOf(num), callId});
    }

    @Override
    public void getMainGameInfo(String callId) {
      // Built entirely on the native side from config keys, so JS is not involved. The report
      // event version is the fixed string "1".
      DLCallbackInfo info = new DLCallbackInfo();
      info.setChannel(DLCore.config().getConfigStringValue(APPCONF_CHANNEL_TYPE));
      info.setLogicVersion(DLCore.config().getConfigStringValue(APPCONF_VERSION_LOGIC));
      info.setNortatorGameId(DLCore.config().getConfigStringValue(APPCONF_GAME_ID));
      info.setAppName(DLCore.config().getConfigStringValue(APPCONF_NAME));
      info.setReportEventVersion("1");
      info.setClientVersion(DLCore.config().getConfigStringValue(APPCONF_VERSION_NAME));
      DLPage.sharedInstance().getMainGameInfoComplete(true, info, callId);
    }

    @Override
    public void getDeviceInfo(String callId) {
      // Combines the SDK device id, the android.os.Build model and device strings, and the SDK
      // emulator check on the activity.
      DLCallbackInfo info = new DLCallbackInfo();
      info.setDevice(DLCore.config().deviceId());
      info.setModel(Build.MODEL);
      info.setDeviceName(Build.DEVICE);
      info.setEmulator(DLCore.config().isEmulator(thisActivity));

      DLPage.sharedInstance().getDeviceInfoComplete(true, info, callId);
    }

    @Override
    public void getCoinInfo(String callId) {
      // 向JS获取计费点信息
      PlatformFunction.onNativeCall(JS_CLASS_OBJECT, "pageGetCoinInfo", new String[]{callId});
    }

    @Override
    public void getPayInfo(String callId) {
      // 向JS获取支付方式信息
      PlatformFunction.onNativeCall(JS_CLASS_OBJECT, "pageGetPayInfo", new String[]{callId});
    }

    @Override
    public void gameEventInfo(String callId) {
      // 向JS获取活动信息
      PlatformFunction.onNativeCall(JS_CLASS_OBJECT, "pageGetActivityInfo", new String[]{callId});
    }

  };

  // 支付回调实现
  private static DLPayCallback dlPayCallback = new DLPayCallback() {
    @Override
    public void payComplete(boolean success) {
      // The pay result becomes "1" or "0" for JS.
      PlatformFunction.onNativeCall(JS_CLASS_OBJECT, "onPayComplete", new String[]{success ? "1" : "0"});
    }
  };

  /**
   * A compile-time constant, so the callbacks declared above it can use it during static
   * initialisation.
   */
  public static final String JS_CLASS_OBJECT = "cc.NortatorSdkUtil";

  /**
   * 应用启动初始化
   */
  public static void onAppCreate(Application application) {
    // 初始化服务
    DLCore.sharedInstance().onAppCreate(application);
    // Runs after DLCore.onAppCreate, in the same order as the matching init calls in onCreate.
    DLLogin.sharedInstance().onAppCreate(application);
    DLShare.sharedInstance().onAppCreate(application);
  }

  public static void attachBaseContext(Context base) {
    // Only the share module receives the base context.
    DLShare.sharedInstance().attachBaseContext(base);
  }

  /**
   * 初始化时设置Activity
   *
   * @param activity the activity
   */
  public static void onCreate(final Cocos2dxActivity activity, Bundle savedInstanceState) {

    // Must come first, because the UI runnable and every init call below use thisActivity.
    thisActivity = activity;

    // The lifecycle's onCreate is forwarded before coreInit and the module inits.
    DLCore.lifecycle().onCreate(thisActivity, savedInstanceState);

    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Shows the launch shade. removeLaunchView takes it away later when JS asks.
        DLLauncher.showShadeImageView(thisActivity);
      }
    });

    // 调用初始化
    DLCore.sharedInstance().coreInit(activity, new OnExitCallback() {
      @Override
      public void onExit() {
        // When the core SDK reports an exit, the whole process is ended through PlatformFunction.
        PlatformFunction.terminateProcess();
      }
    });

    // Login is initialised before its callback is registered. Every later login result goes to
    // dlLoginCallback.
    DLLogin.sharedInstance().loginInit(thisActivity);
    DLLogin.sharedInstance().setCallback(dlLoginCallback);


    // 支付初始化
    DLPay.sharedInstance().payInit(thisActivity, dlPayCallback);
    

    // 统计的 AppId 设定
    tdAppId = DLCore.config().getConfigStringValue(NortatorSdkUtil.APPCONF_TD_APPID);
    // tdAppId is read before the data module is initialised, so later data calls pass a value
    // already taken from config.
    DLData.sharedInstance().dataInit(thisActivity);
    // Saves any deep-link path and query from the launch intent for the game to read.
    onSaveSchemesData();
  }

  /**
   * On resume.
   */
  public static void onResume() {
    DLCore.lifecycle().onResume();
  }

  /**
   * On pause.
   */
  public static void onPause() {
    DLCore.lifecycle().onPause();
  }

  /**
   * On request permissions result.
   * 这个函数是请求权限回调，当权限被用户确认后，会被动触发此函数
   *
   * @param requestCode  the request code
   * @param permissions  the permissions
   * @param grantResults the grant results
   */
  public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    DLCore.lifecycle().onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  /**
   * On destroy.
   */
  public static void onDestroy() {
    DLCore.lifecycle().onDestroy();
  }

  /**
   * Destroy.
   */
  public static void destroy() {
    // Only drops the activity reference. Methods that use thisActivity afterwards would throw a
    // NullPointerException.
    thisActivity = null;
  }

  /**
   * On activity result.
   *
   * @param requestCode the request code
   * @param resultCode  the result code
   * @param data        the data
   */
  public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    DLCore.lifecycle().onActivityResult(requestCode, resultCode, data);
  }

  public static void onNewIntent(Intent intent) {
    // The saved data is taken from DLLauncher's launcher intent, not from the intent argument. It
    // is saved before the lifecycle sees the new intent.
    onSaveSchemesData();
    DLCore.lifecycle().onNewIntent(intent);
  }

  public static void onStart() {
    DLCore.lifecycle().onStart();
  }

  public static void onRestart() {
    DLCore.lifecycle().onRestart();
  }

  public static void onStop() {
    DLCore.lifecycle().onStop();
  }

  public static void onConfigurationChanged(Configuration newConfig) {
    DLCore.lifecycle().onConfigurationChanged(newConfig);
  }

  public static void onRestoreInstanceState(Bundle bundle) {
    DLCore.lifecycle().onRestoreInstanceState(bundle);
  }

  public static void onSaveInstanceState(Bundle bundle) {
    DLCore.lifecycle().onSaveInstanceState(bundle);
  }

  // 存储启动时的 Schemes 数据
  private static void onSaveSchemesData() {
    final Intent intent = DLLauncher.getLauncherIntent();
    Uri uri = intent.getData();
    if (uri != null) {
      String path = uri.getPath();
      String query = uri.getQuery();
      PlatformFunction.saveSchemesData(path, query);
    }
  }

  /**
   * 同步设备ID
   *
   * @param idValue 设备ID
   */
  public static void syncDeviceId(final String idValue) {
    DLCore.config().syncDeviceId(idValue);
  }

  /**
   * 获取设备ID
   *
   * @return 设备ID
   */
  public static String getDeviceId() {
    return DLCore.config().deviceId();
  }

  /**
   * 获取服务器域名
   *
   * @return 服务器域名
   */
  public static String getServerHost() {
    return DLCore.config().getConfigStringValue(APPCONF_SERVER_HOST);
  }

  /**
   * 判断是否为模拟器。
   *
   * @return 是否为模拟器
   */
  public static boolean isEmulator() {
    // Uses the application context of the stored activity, so it requires onCreate to have run.
    return DLCore.config().isEmulator(thisActivity.getApplicationContext());
  }

  /**
   * 打开应用市场。
   *
   * @param appLinkValue     应用链接
   * @param appMarketLibrary 应用市场地址
   */
  public static void openAppInAppMarket(final String appLinkValue, final String appMarketLibrary) {
    // An empty or null link returns without posting anything to the UI thread.
    if (TextUtils.isEmpty(appLinkValue)) {
      return;
    }
    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        DLCore.sharedInstance()
                .openAppInAppMarket(thisActivity, appLinkValue, appMarketLibrary);
      }
    });
  }

  /**
   * 检查更新，系统会调用接口，并且提供相关的判断说明
   */
  public static void checkUpdate() {
    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        DLCore.sharedInstance()
                .checkUpdate(thisActivity, dlAppUpdateCallback);
      }
    });
  }

  /**
   * 主动移除启动界面
   */
  public static void removeLaunchView() {
    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        DLLauncher.removeShadeImageView();
      }
    });
  }

  /**
   * 弹出启动界面
   *
   * @param pageType DLLauncherPageType 的序号
   */
  public static void showPage(final int pageType) {
    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // pageType is an ordinal of DLLauncherPageType. A value outside 0..values().length-1
        // throws ArrayIndexOutOfBoundsException inside the runnable.
        DLLauncherPageType type = DLLauncherPageType.values()[pageType];
        DLLauncher.showPage(thisActivity, type);
      }
    });
  }

  /**
   * 解除授权
   */
  public static void disauthorize() {
    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        DLLauncher.disauthorize(thisActivity);
      }
    });
  }

  /**
   * 在用户同意权限后，如果需要手动弹出权限设置界面，可以主动调用此接口
   */
  public static void showPermissions() {
    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        DLLauncher.showPermissionView(thisActivity);
      }
    });
  }

  /**
   * 得到用于复制的文本
   *
   * @param processCopyInfo 是否静默处理
   * @return 复制的文本
   */
  public static String getCopyText(final boolean processCopyInfo) {
    // Runs on the caller's thread with no UI posting. dlPageCallback.getCopyText also uses it.
    return DLLauncher.getCopyText(thisActivity, processCopyInfo);
  }

  /**
   * 将字符串直接复制到系统copy板上
   *
   * @param text            内容
   * @param okMessage       复制之后提示内容
   * @param processCopyInfo 是否静默处理
   */
  public static void copyText(final String text, final String okMessage, final boolean processCopyInfo) {

    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // The confirmation is shown only when the copy succeeds. An empty okMessage is then
        // dropped by onShowNativeMessage.
        if (DLLauncher.copyText(thisActivity, text, processCopyInfo)) {
          onShowNativeMessage(okMessage);
        }
      }
    });
  }
  // end 剪贴板

  // begin 账号
  // region Account 账号

  // 通知 JS 清除登录状态
  private static void onClearLogin(final boolean showPanel) {
    // Sends showPanel as "1" or "0". No method shown in this class calls it.
    PlatformFunction.onNativeCall(JS_CLASS_OBJECT, "clearLogin", new String[]{showPanel ? "1" : "0"});
  }

  // 当要显示内建文本的时候
  private static void onShowNativeMessage(final String sMessage) {
    // An empty message sends nothing to JS.
    if (sMessage.length() > 0) {
      PlatformFunction.onNativeCall(JS_CLASS_OBJECT, "showNativeMessage", new String[]{sMessage});
    }
  }

  public static void syncRecordInfo(final String userList, final int lastPkgId) {
    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        try {
          // userList must be a JSON array of objects, each with refid, password, userid, nickname
          // and avatarurl. A missing key or bad JSON throws JSONException, so the whole sync is
          // skipped and DLLogin receives nothing.
          JSONArray recordList = new JSONArray(userList);
          ArrayList<AccountInfo> array = new ArrayList<>();
          int ix = 0;

          while (ix < recordList.length()) {
            JSONObject obj = recordList.getJSONObject(ix++);
            // 从RecordList 里面得到一个条目
            String refid = obj.getString("refid");
            String password = obj.getString("password");
            String userid = obj.getString("userid");
            String nickname = obj.getString("nickname");
            String avatarurl = obj.getString("avatarurl");
            // Keeps the order of the JSON array. For example, two entries become a list of two
            // AccountInfo objects, index 0 first.
            array.add(new AccountInfo(refid, password, userid, nickname, avatarurl));
          }

          // 将列表信息填入
          DLLogin.sharedInstance().syncRecordInfo(array, lastPkgId);

        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    });
  }

  public static void login() {
    try {
      thisActivity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          // Uses DLLogin's default login flow. The result arrives through dlLoginCallback.
          DLLogin.sharedInstance().login();
        }
      });
    } catch (NumberFormatException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * 按指定方式登录
   */
  public static void login(final int loginType) {
    try {
      thisActivity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          // loginType is passed to DLLogin as is. Its result also comes through dlLoginCallback
          // with the type echoed back.
          DLLogin.sharedInstance().login(loginType);
        }
      });
    } catch (NumberFormatException ex) {
      ex.printStackTrace();
    }
  }

  public static void reLogin() {
    try {
      thisActivity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          DLLogin.sharedInstance().reLogin();
        }
      });
    } catch (NumberFormatException ex) {
      ex.printStackTrace();
    }
  }

  public static void showLoginPanel(final boolean isLoggined, final String toastMessage, final boolean isToast) {
    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // The three arguments are forwarded unchanged to DLLogin's login panel.
        DLLogin.sharedInstance().showLoginPanel(isLoggined, toastMessage, isToast);
      }
    });
  }

  public static void authRealName() {
    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // The real-name result reaches JS as onUpdateRealNameInfo through dlRealNameCallback.
        DLAccount.sharedInstance().authRealName(dlRealNameCallback);
      }
    });
  }

  public static void upgradeGuest() {
    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        DLAccount.sharedInstance().upgradeGuest();
      }
    });
  }

  public static void openAccountSafety() {
    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        DLAccount.sharedInstance().openAccountSafety();
      }
    });
  }

  public static void modifySystemAvatar(final String avatar) {
    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        DLAccount.sharedInstance().modifySystemAvatar(avatar, dlAvatarCallback);
      }
    });
  }

  public static void modifyCustomAvatar() {
    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        DLAccount.sharedInstance().modifyCustomAvatar(dlAvatarCallback);
      }
    });
  }

  public static void modifyUserGender(final int gender) {
    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        DLAccount.sharedInstance().modifyUserGender(gender, dlGenderCallback);
      }
    });
  }

  /**
   * 更改用户昵称
   */
  public static void modifyUserNick() {
    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // The first argument to modifyUserNick is always true here. The result arrives as
        // onNickUpdate.
        DLAccount.sharedInstance().modifyUserNick(true, dlNickCallback);
      }
    });
  }

  public static void openCustomerService() {
    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        DLCustomerService.sharedInstance().openCustomerService(thisActivity);
      }
    });
  }

  public static void unregisterAccount() {
    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        DLAccount.sharedInstance().unregister();
      }
    });
  }

  public static void syncWeChatInfo() {
    // Unlike most methods here, this runs on the caller's thread without runOnUiThread.
    DLLoginWeChat.sharedInstance().syncWeChatInfo(thisActivity, dlSyncWechatInfoCallback);
  }

  // endregion

  // begin 意见反馈
  // region Feedback 意见反馈
  public static void feedback() {
    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        DLAccount.sharedInstance().feedback();
      }
    });
  }

  public static void onSaveImage(final String sPath) {
    // An empty path returns without a result event. Every other path ends in exactly one
    // onSaveImageResult call.
    if (TextUtils.isEmpty(sPath)) {
      return;
    }
    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        AppPermissionUtil.showPermissionTip(AppPermissionObject
                        .build(Manifest.permission.WRITE_EXTERNAL_STORAGE, "为了提供保存图片功能，请您允许使用存储权限", true),
                new AppPermissionCallback() {
                  @Override
                  public void onPermissionGranted(boolean success) {
                    // A denied permission reports failure to JS at once and writes nothing.
                    if (!success) {
                      onSaveImageResult(success);
                      return;
                    }
                    // The file is decoded fully into memory before anything is written. A path
                    // that cannot be decoded fails before the DCIM folder is touched.
                    Bitmap bitmap = BitmapFactory.decodeFile(sPath);
                    // 图片无法解码时直接返回失败
                    if (bitmap == null) {
                      onSaveImageResult(false);
                      return;
                    }
                    // The copy goes into the public DCIM folder, and the folder is created when it
                    // is missing.
                    File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                    if (!appDir.exists()) {
                      appDir.mkdir();
                    }
                    // The name is the current time in milliseconds. For example, 1700000000000
                    // gives "1700000000000.jpg".
                    String fileName = System.currentTimeMillis() + ".jpg";
                    File file = new File(appDir, fileName);
                    boolean written = false;
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                      // JPEG at quality 100. compress returns false if encoding fails, and that
                      // value becomes written. Try-with-resources closes the stream after the
                      // flush.
                      written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                      fos.flush();
                    } catch (FileNotFoundException e) {
                      // When the file cannot be opened, written stays false, so the result is a
                      // failure.
                      e.printStackTrace();
                    } catch (IOException e) {
                      written = false;
                      e.printStackTrace();
                    }
                    //通知相册更新
                    Uri uri = Uri.fromFile(file);
                    // The media scanner broadcast is sent whether or not the write succeeded.
                    thisActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

                    boolean saved = false;
                    try {
                      // Success means the whole image was written and the file exists.
                      saved = written && file.exists();
                    } catch (Exception e) {
                      saved = false;
                    }
                    onSaveImageResult(saved);
                  }
                });
      }
    });
  }

  /**
   * Public, so the native save path and other callers can report "1" or "0" as onSaveImageFinish.
   */
  public static void onSaveImageResult(final boolean success) {
    PlatformFunction.onNativeCall(JS_CLASS_OBJECT, "onSaveImageFinish", new String[]{success ? "1" : "0"});
  }

  public static void sharePage(final int platform, final String text, final String thumbImage,
                               final String title, final String url) {
    // An empty text cancels the share without calling dlShareCallback, so JS gets no
    // onShareFinish.
    if (TextUtils.isEmpty(text)) {
      return;
    }
    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {

        String titleValue = title;
        if (TextUtils.isEmpty(title)) {
          // A missing title falls back to the app_name string resource, and a missing URL falls
          // back to AppVersion's default redirect link.
          titleValue = thisActivity.getString(R.string.app_name);
        }
        String urlValue = url;
        if (TextUtils.isEmpty(url)) {
          urlValue = AppVersion.getTemplateDefaultRedirectLink();
        }

        // 进行分享网页
        ShareInfo share = new ShareInfo();
        share.setTitle(titleValue);
        share.setText(text);
        share.setUrl(urlValue);
        share.setImageUrl(thumbImage);
        // Content type 3 is used for this page share. Image, text and mini-program shares use 2, 1
        // and 4.
        share.setShareContentType(3);
        DLShare.sharedInstance().share(thisActivity, getSharePlatform(platform), share, dlShareCallback);
      }
    });
  }

  public static void shareImage(final int platform, final String imagePath, final int source) {
    if (TextUtils.isEmpty(imagePath)) {
      return;
    }
    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        AppPermissionUtil.showPermissionTip(AppPermissionObject
                        .build(Manifest.permission.WRITE_EXTERNAL_STORAGE, "为了提供分享图片功能，请您允许使用存储权限", true),
                new AppPermissionCallback() {
                  @Override
                  public void onPermissionGranted(boolean success) {
                    // A denied permission ends the share silently, with no onShareFinish sent to
                    // JS.
                    if (!success) {
                      return;
                    }
                    // 进行分享图片
                    ShareInfo share = new ShareInfo();
                    if (source == IMAGE_TYPE_LOCAL) {
                      share.setImagePath(imagePath);
                    } else if (source == IMAGE_TYPE_URL) {
                      share.setImageUrl(imagePath);
                    }
                    share.setShareContentType(2);
                    // The platform code is normalised by getSharePlatform, so any unknown value
                    // shares to platform 0.
                    DLShare.sharedInstance().share(thisActivity, getSharePlatform(platform), share, dlShareCallback);
                  }
                });
      }
    });
  }

  public static void shareText(final int platform, final String text) {
    if (TextUtils.isEmpty(text)) {
      return;
    }
    // 进行分享文本
    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {

        ShareInfo share = new ShareInfo();
        share.setText(text);
        share.setShareContentType(1);
        DLShare.sharedInstance().share(thisActivity, getSharePlatform(platform), share, dlShareCallback);
      }
    });
  }

  /**
   * Has no empty check. The content type is 4 and the share always goes to platform 0, without
   * getSharePlatform.
   */
  public static void shareMini(final String appId,
                               final String contentPath,
                               final String text,
                               final String imageUrl,
                               final String url,
                               final String title) {
    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // 进行分享小程序
        ShareInfo share = new ShareInfo();
        share.setText(text);
        share.setTitle(title);
        share.setUrl(url);
        share.setImageUrl(imageUrl);
        share.setShareContentType(4);
        // The appId argument is stored as the ShareInfo user name, and contentPath as its path.
        share.setUserName(appId);
        share.setPath(contentPath);
        share.setMiniProgramType(0);
        share.setWithShareTicket(true);
        DLShare.sharedInstance().share(thisActivity, 0, share, dlShareCallback);
      }
    });
  }

  //分享返回
  private static void onShareFinish(final Boolean success) {
    // 触发 JS
    PlatformFunction.onNativeCall(JS_CLASS_OBJECT, "onShareFinish", new String[]{success ? "1" : "0"});
  }

  /**
   * 0 reports success and 1, 2 and 3 report failure. Any other code, such as 5, sends nothing to
   * JS.
   */
  private static void onShareResult(int shareResult) {
    // 0 为成功，其他结果均视为失败
    if (0 == shareResult) {
      onShareFinish(true);
    } else if (2 == shareResult) {
      onShareFinish(false);
    } else if (1 == shareResult) {
      onShareFinish(false);
    } else if (3 == shareResult) {
      onShareFinish(false);
    }
  }

  /**
   * Only 0 and 1 map to themselves. Every other value falls to the default 0; for example, 7
   * returns 0.
   */
  private static int getSharePlatform(int targetPlatformValue) {
    int social_platform = 0;
    switch (targetPlatformValue) {
      case SOCIAL_PLATFORM_WECHATSESSION:
        social_platform = 0;
        break;
      case SOCIAL_PLATFORM_WECHATTIMELINE:
        social_platform = 1;
        break;
      default:
        break;
    }
    return social_platform;
  }
  // endregion

  // begin Page 平台接口

  public static void pageOpen(final String url, final boolean isLandscape) {
    thisActivity.runOnUiThread(new Runnable() {
      public void run() {
        // Page orientation is recorded before opening. For example, isLandscape true stores
        // isVertical false.
        PlatformSdk.config().setIsVertical(!isLandscape);
        DLPage.sharedInstance().openPage(thisActivity, url, isLandscape, false, dlPageCallback);
      }
    });
  }

  public static void pageClose() {
    thisActivity.runOnUiThread(new Runnable() {
      public void run() {
        // Closing always resets isVertical to false, whatever orientation the page was opened
        // with.
        PlatformSdk.config().setIsVertical(false);
        DLPage.sharedInstance().closePage();
        // 强制主页面重新获得焦点
        thisActivity.getGLSurfaceView();
        Cocos2dxGLSurfaceView.requestGLSurfaceViewFocus();
      }
    });
  }

  public static void pageGetIsMusicOnComplete(final boolean complete) {
    thisActivity.runOnUiThread(new Runnable() {
      public void run() {
        DLPage.sharedInstance().getIsMusicOnComplete(complete);
      }
    });
  }

  public static void pageGetIsEffectMusicOnComplete(final boolean complete) {
    thisActivity.runOnUiThread(new Runnable() {
      public void run() {
        DLPage.sharedInstance().getIsEffectMusicOnComplete(complete);
      }
    });
  }

  public static void pageGetSharingPlatformComplete(final boolean isOnly, final String platform) {
    thisActivity.runOnUiThread(new Runnable() {
      public void run() {
        ArrayList<String> info = new ArrayList<>();
        // A platform list is built only when isOnly is true. For example, "0,1" becomes ["0","1"].
        // When isOnly is false, the list stays empty even if platform has text.
        if (isOnly && !platform.isEmpty()) {
          String[] list = platform.split(",");
          Collections.addAll(info, list);
        }
        DLPage.sharedInstance().getSharingPlatformComplete(isOnly, info);
      }
    });
  }

  public static void pageShareImageComplete(final boolean success, final String msg) {
    thisActivity.runOnUiThread(new Runnable() {
      public void run() {
        DLPage.sharedInstance().shareImageComplete(success, msg);
      }
    });
  }


  public static void pageShareLinkComplete(final boolean success, final String msg) {
    thisActivity.runOnUiThread(new Runnable() {
      public void run() {
        DLPage.sharedInstance().shareLinkComplete(success, msg);
      }
    });
  }

  public static void pageReportEventComplete(final String msg) {
    thisActivity.runOnUiThread(new Runnable() {
      public void run() {
        // The report is always completed as successful, with msg passed along.
        DLPage.sharedInstance().reportEventComplete(true, msg);
      }
    });
  }

  public static void pageLoginComplete(final boolean success, final String error, final String token, final String callId) {
    thisActivity.runOnUiThread(new Runnable() {
      public void run() {
        DLPage.sharedInstance().loginComplete(success, error, token, callId);
      }
    });
  }

  public static void pageBuyCoinComplete(final boolean succeed, final String error,
                                         final String goodsId, final int payment, final int coin,
                                         final int coinChg, final String callId) {
    thisActivity.runOnUiThread(new Runnable() {
      public void run() {
        // Bundles goods id, payment, coin and coinChg for DLPage together with succeed, error and
        // callId.
        DLCallbackInfo info = new DLCallbackInfo();
        info.setGoodsId(goodsId);
        info.setPayment(payment);
        info.setCoin(coin);
        info.setCoinChg(coinChg);
        DLPage.sharedInstance().buyCoinComplete(succeed, error, info, callId);
      }
    });
  }

  public static void pageGetCoinInfoComplete(final String infoText, final String msg) throws JSONException {
    thisActivity.runOnUiThread(new Runnable() {
      public void run() {
        try {
          ArrayList<DLCallbackInfo> infos = new ArrayList<>();
          // infoText must be a JSON array whose elements parse as objects with goodsid, pricefen,
          // price and goodsname. For example,
          // [{"goodsid":"g1","pricefen":600,"price":6,"goodsname":"x"}] yields one info.
          JSONArray array = new JSONArray(infoText);
          for (int i = 0; i < array.length(); i++) {
            String value = array.get(i).toString();
            JSONObject object = new JSONObject(value);
            String goodsId = object.getString("goodsid");
            int priceFen = object.getInt("pricefen");
            int price = object.getInt("price");
            String goodsName = object.getString("goodsname");
            DLCallbackInfo info = new DLCallbackInfo();
            info.setGoodsId(goodsId);
            info.setPrice(price);
            info.setPriceFen(priceFen);
            info.setGoodsName(goodsName);
            infos.add(info);
          }
          DLPage.sharedInstance().getCoinInfoComplete(true, infos, msg);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }

  public static void pageGetPayInfoComplete(final String infoText, final String msg) throws JSONException {
    thisActivity.runOnUiThread(new Runnable() {
      public void run() {
        try {
          ArrayList<DLCallbackInfo> infos = new ArrayList<>();
          // Each element needs a string name and an int payment. One bad element aborts the reply,
          // as in pageGetCoinInfoComplete.
          JSONArray array = new JSONArray(infoText);
          for (int i = 0; i < array.length(); i++) {
            String value = array.get(i).toString();
            JSONObject object = new JSONObject(value);
            String name = object.getString("name");
            int payment = object.getInt("payment");
            DLCallbackInfo info = new DLCallbackInfo();
            info.setPayment(payment);
            info.setName(name);
            infos.add(info);
          }
          DLPage.sharedInstance().getPayInfoComplete(true, infos, msg);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }

  public static void pageGetActivityInfoComplete(final String infoText, final String msg) throws JSONException {
    thisActivity.runOnUiThread(new Runnable() {
      public void run() {
        try {
          ArrayList<String> infos = new ArrayList<>();
          JSONArray array = new JSONArray(infoText);
          for (int i = 0; i < array.length(); i++) {
            // Elements are kept as their JSON text, without checking their structure. For example,
            // an object element is passed on as its serialised string.
            String value = array.get(i).toString();
            infos.add(value);
          }
          DLPage.sharedInstance().gameEventInfoComplete(true, infos, msg);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }
  // end Page 平台接口

  // begin 支付

  public static void pay(final String payParam) {
    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // The pay result arrives through dlPayCallback from payInit. dlRealNameCallback is passed
        // here so that any real-name result reaches JS as onUpdateRealNameInfo.
        DLPay.sharedInstance().pay(payParam, dlRealNameCallback);
      }
    });
  }

  // end 支付

  // 恢复订单
  public static void restore() {
    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        DLPay.sharedInstance().restore();
      }
    });
  }

  // start Data 数据统计
  public static void dataLogin(final String tdId) {
    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Uses tdAppId as loaded in onCreate.
        DLData.sharedInstance().login(tdId, tdAppId);
      }
    });
  }

  /**
   * 设置通用参数
   */
  public static void dataSetDynamicSuperProperties(final int cardAge, final String douBalance,
                                                   final String gameCoinBalance,
                                                   final String gameScoreBalance,
                                                   final String dou_coin_balance,
                                                   final String title_exp,
                                                   final int title_level,
                                                   final String title_name) {
    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {

        PropertiesModel properties = new PropertiesModel();
        properties.setCardAge(cardAge);
        // The balance strings must hold decimal integers, for example "1200" gives 1200L.
        // Long.valueOf throws NumberFormatException on anything else, which the JSONException
        // catch below does not handle.
        properties.setDouBalance(Long.valueOf(douBalance));
        properties.setCoinBalance(Long.valueOf(gameCoinBalance));
        properties.setScoreBalance(Long.valueOf(gameScoreBalance));
        // Fields without a dedicated setter go into a JSON extra string. For example, title_level
        // 3 and title_name "A" give
        // {"dou_coin_balance":…,"title_exp":…,"title_level":3,"title_name":"A"}.
        JSONObject extra = new JSONObject();
        try {
          extra.put("dou_coin_balance", Long.valueOf(dou_coin_balance));
          extra.put("title_exp", Long.valueOf(title_exp));
          extra.put("title_level", title_level);
          extra.put("title_name", title_name);
        } catch (JSONException e) {
          e.printStackTrace();
        }
        properties.setExtra(extra.toString());

        DLData.sharedInstance().setDynamicSuperProperties(properties, tdAppId);
      }
    });
  }

  /**
   * 上报点击事件
   *
   * @param eventName 事件名称
   * @param eventPos  事件位置
   * @param playSeq   事件所在的业务流程
   * @param extraData 事件的自定义扩展参数
   */
  public static void dataEventClick(final String eventName, final String eventPos, final String playSeq,
                                    final String extraData) {
    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // The three-argument EventModel is built from name, position and playSeq, and extraData is
        // attached as is.
        EventModel model = new EventModel(eventName, eventPos, playSeq);
        model.setExtra(extraData);
        DLData.sharedInstance().eventClick(model, tdAppId);
      }
    });
  }

  /**
   * 上报页面事件
   *
   * @param lastPageName 上一个页面名称
   * @param pageName     当前页面名称
   * @param playSeq      事件所在的业务流程
   * @param extra        事件的自定义扩展参数
   */
  public static void dataEventPage(final String lastPageName, final String pageName, final String playSeq, final String extra) {
    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // The four-argument EventModel is built with 0L as its last argument.
        EventModel model = new EventModel(lastPageName, pageName, playSeq, 0L);
        model.setExtra(extra);
        DLData.sharedInstance().eventPage(model, tdAppId);
      }
    });
  }

  /**
   * 错误事件上报
   *
   * @param reason 错误信息
   * @param detail 错误堆栈
   */
  public static void dataEventError(final String reason, final String detail, final String playSeq) {
    thisActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // The two-argument EventModel holds reason and detail, and playSeq is set separately
        // afterwards.
        EventModel model = new EventModel(reason, detail);
        model.setPlaySeq(playSeq);
        DLData.sharedInstance().eventError(model, tdAppId);
      }
    });
  }
  // end Data 数据统计

  // begin Fix 热更新
  public static void fix(final String ignoreVersion) {
  }
  // end Fix 热更新
}
