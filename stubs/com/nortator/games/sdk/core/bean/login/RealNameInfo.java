// Part of the DL SDK replacement: a player's real-name check result.
package com.nortator.games.sdk.core.bean.login;

public class RealNameInfo {
  private final String idNumber;
  private final String name;
  private final int status;
  private final String date;
  private final String desc;
  private final boolean adult;

  public RealNameInfo(String idNumber, String name, int status, String date, String desc, boolean adult) {
    this.idNumber = idNumber;
    this.name = name;
    this.status = status;
    this.date = date;
    this.desc = desc;
    this.adult = adult;
  }

  public String getIdNumber() {
    return idNumber;
  }

  public String getName() {
    return name;
  }

  public int getStatus() {
    return status;
  }

  public String getDate() {
    return date;
  }

  public String getDesc() {
    return desc;
  }

  public boolean getAdult() {
    return adult;
  }
}
