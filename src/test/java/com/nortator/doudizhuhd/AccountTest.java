/*
 * Drives the account functions of NortatorSdkUtil inside the launched game and checks the JS call
 * each one ends in, read back with lastJs. Accounts are synced first as a JSON array of records;
 * login then opens a chooser, and clicking its first item signs in. Flows that need typed text are
 * finished with answer. Results the SDK never produces here are sent straight to its stored
 * callback.
 */
package com.nortator.doudizhuhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.nortator.games.sdk.account.bean.account.LoginResultInfo;
import com.nortator.games.sdk.account.interfaces.login.OnLoginCallback;
import com.nortator.sdk.nortator.NortatorSdkUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends GameTest {
  private static final String ACCOUNTS = "[{\"refid\":\"r1\",\"password\":\"p1\",\"userid\":\"u1\","
      + "\"nickname\":\"Ann\",\"avatarurl\":\"http://localhost/ann.png\"}]";
  // Base64 of "u1:r1", the stand-in's token for that account.
  private static final String TOKEN = "dTE6cjE=";

  /**
   * Syncs one complete account and picks it from the chooser that login(2) opens; the 2 comes back
   * as the first argument of onLoginSuccess.
   */
  private void signIn() {
    NortatorSdkUtil.syncRecordInfo(ACCOUNTS, 1);
    NortatorSdkUtil.login(2);
    shadowOf(dialog()).clickOnItem(0);
  }

  @Test
  public void chosenSyncedAccountSignsIn() {
    signIn();
    assertEquals("cc.NortatorSdkUtil.onLoginSuccess(\"2\",\"" + TOKEN + "\")", lastJs());
  }

  @Test
  public void recordsWithAMissingKeyAreNotSynced() {
    // Neither an empty array nor a record without password, nickname and avatar leaves an account,
    // so login() fails with 404, and its missing argument is reported as "0".
    NortatorSdkUtil.syncRecordInfo("[]", 0);
    NortatorSdkUtil.syncRecordInfo("[{\"refid\":\"r1\",\"userid\":\"u1\"}]", 0);
    NortatorSdkUtil.login();
    assertEquals("cc.NortatorSdkUtil.onLoginFailed(\"0\",\"404\",\"No account to sign in with\")", lastJs());
  }

  @Test
  public void reLoginCancelledReachesJs() {
    NortatorSdkUtil.syncRecordInfo(ACCOUNTS, 1);
    NortatorSdkUtil.reLogin();
    // Pressing the negative button of the re-login dialog reports a cancel with no arguments.
    click(AlertDialog.BUTTON_NEGATIVE);
    assertEquals("cc.NortatorSdkUtil.onLoginCancel()", lastJs());
  }

  @Test
  public void unknownLoginResultSendsNothing() throws Exception {
    // Result type 3 matches no handled case, so no JS call is logged and lastJs gives "".
    GameTest.<OnLoginCallback>sdkCallback("dlLoginCallback").onResult(new LoginResultInfo(3, 0, "", 0, ""));
    assertEquals("", lastJs());
  }

  @Test
  public void loginPanelToastsThenSignsIn() {
    NortatorSdkUtil.syncRecordInfo(ACCOUNTS, 1);
    // The message shows as a toast before the chooser, and a panel login reports "0" as its first
    // argument.
    NortatorSdkUtil.showLoginPanel(true, "Signed out", true);
    assertEquals("Signed out", ShadowToast.getTextOfLatestToast());
    shadowOf(dialog()).clickOnItem(0);
    assertEquals("cc.NortatorSdkUtil.onLoginSuccess(\"0\",\"" + TOKEN + "\")", lastJs());
  }

  @Test
  public void realNameAnswerReachesJs() {
    NortatorSdkUtil.authRealName();
    answer("Li Lei", "11010119900101123X");
    assertEquals("cc.NortatorSdkUtil.onUpdateRealNameInfo(\"11010119900101123X\",\"Li Lei\",\"1\","
        + "\"19900101\",\"verified\",\"1\")", lastJs());
  }

  @Test
  public void passedOnRequestsReachTheirServices() {
    NortatorSdkUtil.upgradeGuest();
    NortatorSdkUtil.openAccountSafety();
    NortatorSdkUtil.unregisterAccount();
    NortatorSdkUtil.feedback();
    NortatorSdkUtil.openCustomerService();
    // Each request is logged under its service's tag, one line per call, in call order.
    assertEquals("upgradeGuest\nopenAccountSafety\nunregister\nfeedback\n", log("DLAccount"));
    assertEquals("openCustomerService\n", log("DLCustomerService"));
  }

  @Test
  public void avatarChangesReachJs() {
    // A system avatar sends its id and an empty URL; a custom one sends an empty id and the URL.
    NortatorSdkUtil.modifySystemAvatar("3");
    assertEquals("cc.NortatorSdkUtil.onAvatarUpdate(\"3\",\"\")", lastJs());
    NortatorSdkUtil.modifyCustomAvatar();
    answer("http://localhost/me.png");
    // JSONObject.quote escapes each slash, so the URL reaches JS as http:\/\/localhost\/me.png.
    assertEquals("cc.NortatorSdkUtil.onAvatarUpdate(\"\",\"http:\\/\\/localhost\\/me.png\")", lastJs());
  }

  @Test
  public void genderChangeReachesJs() {
    NortatorSdkUtil.modifyUserGender(2);
    assertEquals("cc.NortatorSdkUtil.onGenderUpdate(\"2\")", lastJs());
  }

  @Test
  public void nickChangeReachesJs() {
    NortatorSdkUtil.modifyUserNick();
    answer("Bob");
    assertEquals("cc.NortatorSdkUtil.onNickUpdate(\"Bob\",\"0\",\"0\",\"0\")", lastJs());
  }

  @Test
  public void weChatInfoOfTheSignedInAccountReachesJs() {
    signIn();
    NortatorSdkUtil.syncWeChatInfo();
    // Only the start is checked: the signed-in account's nickname and the beginning of its avatar
    // URL.
    assertTrue(lastJs().startsWith("cc.NortatorSdkUtil.onSyncWeChatInfo(\"0\",\"Ann\",\"http:"));
  }
}
