/*
 * Opens a web page over the game with pageOpen and plays the page's side through its DLPage
 * JavaScript interface. Methods arrive as a name plus a JSON array of arguments. Some requests are
 * answered at once by evaluating name+Complete(...) in the page. Others are relayed to JS as
 * cc.NortatorSdkUtil.page... calls and answered later when the game calls the matching
 * page...Complete method. A callback id such as c1 passed by the page comes back as the answer's
 * last argument.
 */
package com.nortator.doudizhuhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.webkit.WebView;

import com.nortator.games.sdk.page.DLPage;
import com.nortator.sdk.nortator.NortatorSdkUtil;

import org.junit.Test;

public class PageTest extends GameTest {
  /**
   * The page opened by open, used by call and answered.
   */
  private WebView page;

  private void open(boolean isLandscape) {
    NortatorSdkUtil.pageOpen("http://localhost/page", isLandscape);
    // pageOpen adds the WebView as the last child of the content view, so that child is the page.
    page = (WebView) content().getChildAt(content().getChildCount() - 1);
  }

  // A call from the page's script.
  private void call(String method, String args) {
    ((DLPage) shadowOf(page).getJavascriptInterface("DLPage")).call(method, args);
  }

  // The last answer evaluated in the page.
  private String answered() {
    // Only the latest evaluation is kept, so each check must follow its own request.
    return shadowOf(page).getLastEvaluatedJavascript();
  }

  @Test
  public void pageOpensOverTheGameAndClosingGivesTheGameFocus() {
    open(false);
    assertEquals("http://localhost/page", shadowOf(page).getLastLoadedUrl());
    // A page opened with isLandscape false switches to portrait; closing removes it, restores
    // landscape and gives the GL view focus.
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    NortatorSdkUtil.pageClose();
    assertNull(page.getParent());
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    assertTrue(activity.getGLSurfaceView().hasFocus());
  }

  @Test
  public void pageClosingItselfTellsJs() {
    open(true);
    // A close asked for by the page's script removes the page too, and also tells JS.
    call("closePage", "[]");
    assertNull(page.getParent());
    assertEquals("cc.NortatorSdkUtil.onPageClosed()", lastJs());
  }

  @Test
  public void requestsAnsweredAtOnce() {
    open(true);
    // The game's own package is installed under test, so it answers true, and an absent one
    // answers false.
    call("canOpenApp", "[\"com.nortator.doudizhuhd\"]");
    assertEquals("canOpenAppComplete(true)", answered());
    call("canOpenApp", "[\"com.absent\"]");
    assertEquals("canOpenAppComplete(false)", answered());
    call("copyText", "[\"seat 3\",false]");
    assertEquals("copyTextComplete(true)", answered());
    call("getCopyText", "[false]");
    assertEquals("getCopyTextComplete(true,\"seat 3\")", answered());
    call("doInit", "[\"{}\",\"c1\"]");
    assertEquals("doInitComplete(true,\"c1\")", answered());
    call("getMainGameInfo", "[\"c2\"]");
    assertEquals("getMainGameInfoComplete(true,{\"channel\":\"official\",\"logicVersion\":\"1\",\"nortatorGameId\":"
        + "\"1001\",\"appName\":\"斗地主\",\"reportEventVersion\":\"1\",\"clientVersion\":\"1.0.0\"},\"c2\")", answered());
    call("getDeviceInfo", "[\"c3\"]");
    // The device field equals getDeviceId, so the page and the game see one id.
    assertEquals("getDeviceInfoComplete(true,{\"device\":\"" + NortatorSdkUtil.getDeviceId() + "\",\"model\":"
        + "\"robolectric\",\"deviceName\":\"robolectric\",\"emulator\":false},\"c3\")", answered());
    call("openApp", "[\"com.other\",\"other://room\"]");
    Intent started = shadowOf(activity).getNextStartedActivity();
    // The page's openApp starts a VIEW intent for its link, limited to the named package.
    assertEquals("other://room", started.getDataString());
    assertEquals("com.other", started.getPackage());
  }

  @Test
  public void requestsRelayedToJsAreAnsweredBack() {
    open(true);
    // Each row holds the method the page calls, its JSON arguments and the JS call expected.
    // Numbers reach JS as strings, so buyCoin [600,"p1",2,"c5"] becomes
    // pageBuyCoin("600","p1","2","c5"), and gameEventInfo is relayed as pageGetActivityInfo.
    String[][] relays = {
        {"onInterceptURL", "[\"local\"]", "pageInterceptUrl(\"local\")"},
        {"getSharingPlatform", "[]", "pageGetSharingPlatform()"},
        {"shareImage", "[1,0,\"a.png\",\"c1\"]", "pageShareImage(\"1\",\"0\",\"a.png\",\"c1\")"},
        {"shareLink", "[0,\"l\",\"t\",\"x\",\"i\",\"c2\"]", "pageShareLink(\"0\",\"l\",\"t\",\"x\",\"i\",\"c2\")"},
        {"getIsMusicOn", "[]", "pageGetIsMusicOn()"},
        {"getIsEffectMusicOn", "[]", "pageGetIsEffectMusicOn()"},
        {"reportEvent", "[\"g\",\"h\",\"v\",\"n\",2,\"c3\"]", "pageReportEvent(\"g\",\"h\",\"v\",\"n\",\"2\",\"c3\")"},
        {"login", "[\"c4\"]", "pageLogin(\"c4\")"},
        {"buyCoin", "[600,\"p1\",2,\"c5\"]", "pageBuyCoin(\"600\",\"p1\",\"2\",\"c5\")"},
        {"getCoinInfo", "[\"c6\"]", "pageGetCoinInfo(\"c6\")"},
        {"getPayInfo", "[\"c7\"]", "pageGetPayInfo(\"c7\")"},
        {"gameEventInfo", "[\"c8\"]", "pageGetActivityInfo(\"c8\")"}};
    // Only the last JS call is read, so each relay is checked right after it is made.
    for (String[] relay : relays) {
      call(relay[0], relay[1]);
      assertEquals("cc.NortatorSdkUtil." + relay[2], lastJs());
    }
    // The answers are evaluated in the page that is still open, under the page method's name plus
    // Complete.
    NortatorSdkUtil.pageGetIsMusicOnComplete(true);
    assertEquals("getIsMusicOnComplete(true)", answered());
    NortatorSdkUtil.pageGetIsEffectMusicOnComplete(false);
    assertEquals("getIsEffectMusicOnComplete(false)", answered());
    NortatorSdkUtil.pageShareImageComplete(true, "ok");
    assertEquals("shareImageComplete(true,\"ok\")", answered());
    NortatorSdkUtil.pageShareLinkComplete(false, "no");
    assertEquals("shareLinkComplete(false,\"no\")", answered());
    // pageReportEventComplete takes no success flag, yet the page is told true.
    NortatorSdkUtil.pageReportEventComplete("done");
    assertEquals("reportEventComplete(true,\"done\")", answered());
    NortatorSdkUtil.pageLoginComplete(true, "", "tok", "c4");
    assertEquals("loginComplete(true,\"\",\"tok\",\"c4\")", answered());
    // The goods id, payment, coin and coin change are packed into one object between the error
    // text and the callback id.
    NortatorSdkUtil.pageBuyCoinComplete(true, "", "p1", 600, 2, 2, "c5");
    assertEquals("buyCoinComplete(true,\"\",{\"goodsId\":\"p1\",\"payment\":600,\"coin\":2,\"coinChg\":2},\"c5\")",
        answered());
  }

  @Test
  public void sharingPlatformsAreListedOnlyWhenOnly() {
    open(true);
    // With true, the comma list is split keeping empty entries, so "a,,b" gives ["a","","b"]; with
    // false the list is empty whatever was passed.
    NortatorSdkUtil.pageGetSharingPlatformComplete(true, "a,,b");
    assertEquals("getSharingPlatformComplete(true,[\"a\",\"\",\"b\"])", answered());
    NortatorSdkUtil.pageGetSharingPlatformComplete(false, "a");
    assertEquals("getSharingPlatformComplete(false,[])", answered());
  }

  @Test
  public void infoListsAreAnsweredAndBadJsonGetsNoReply() throws Exception {
    open(true);
    // Record keys are renamed: goodsid to goodsId, pricefen to priceFen, goodsname to goodsName.
    NortatorSdkUtil.pageGetCoinInfoComplete("[{\"goodsid\":\"p1\",\"goodsname\":\"60\",\"price\":6,\"pricefen\":600}]", "ok");
    assertEquals("getCoinInfoComplete(true,[{\"goodsId\":\"p1\",\"price\":6,\"priceFen\":600,\"goodsName\":\"60\"}],"
        + "\"ok\")", answered());
    NortatorSdkUtil.pageGetPayInfoComplete("[{\"name\":\"card\",\"payment\":1}]", "ok");
    assertEquals("getPayInfoComplete(true,[{\"payment\":1,\"name\":\"card\"}],\"ok\")", answered());
    // Each activity element is answered as a string, so the object {"id":1} becomes escaped JSON
    // text.
    NortatorSdkUtil.pageGetActivityInfoComplete("[{\"id\":1},\"x\"]", "ok");
    String last = "gameEventInfoComplete(true,[\"{\\\"id\\\":1}\",\"x\"],\"ok\")";
    assertEquals(last, answered());
    // A coin record missing fields, text that is not JSON and an object instead of an array each
    // give no answer, so the activity list stays the last one evaluated.
    NortatorSdkUtil.pageGetCoinInfoComplete("[{\"goodsid\":\"p1\"}]", "bad");
    NortatorSdkUtil.pageGetPayInfoComplete("not json", "bad");
    NortatorSdkUtil.pageGetActivityInfoComplete("{}", "bad");
    assertEquals(last, answered());
  }
}
