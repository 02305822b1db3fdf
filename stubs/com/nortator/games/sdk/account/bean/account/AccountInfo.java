// Part of the DL SDK replacement: an account the game remembers on this device.
package com.nortator.games.sdk.account.bean.account;

public class AccountInfo {
  private final String refid;
  private final String password;
  private final String userid;
  private final String nickname;
  private final String avatarurl;

  public AccountInfo(String refid, String password, String userid, String nickname, String avatarurl) {
    this.refid = refid;
    this.password = password;
    this.userid = userid;
    this.nickname = nickname;
    this.avatarurl = avatarurl;
  }

  public String getRefid() {
    return refid;
  }

  public String getUserid() {
    return userid;
  }

  public String getNickname() {
    return nickname;
  }

  public String getAvatarurl() {
    return avatarurl;
  }
}
