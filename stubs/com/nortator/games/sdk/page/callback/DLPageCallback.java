// Part of the DL SDK replacement: what a page's script asks of the game.
package com.nortator.games.sdk.page.callback;

public interface DLPageCallback {
  void onInterceptURL(String sURL);

  void canOpenApp(String appName);

  void closePage();

  void getCopyText(boolean processCopyInfo);

  void copyText(String sText, boolean processCopyInfo);

  void getSharingPlatform();

  void openApp(String appName, String sURL_Scheme);

  void shareImage(int platform, int imageType, String imagePath, String callId);

  void shareLink(int platform, String link, String title, String text, String thumbImage, String callId);

  void getIsMusicOn();

  void getIsEffectMusicOn();

  void doInit(String sGameInfo, String callId);

  void reportEvent(String gameId, String hostChannel, String version, String name, int source, String callId);

  void login(String callId);

  void buyCoin(int cost, String pvcId, int num, String callId);

  void getMainGameInfo(String callId);

  void getDeviceInfo(String callId);

  void getCoinInfo(String callId);

  void getPayInfo(String callId);

  void gameEventInfo(String callId);
}
