// Part of the DL SDK replacement: properties sent with every event, kept as JSON.
package com.nortator.games.sdk.data.bean;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class PropertiesModel {
  private final Map<String, Object> values = new LinkedHashMap<>();

  public void setCardAge(int cardAge) {
    values.put("cardAge", cardAge);
  }

  public void setDouBalance(long douBalance) {
    values.put("douBalance", douBalance);
  }

  public void setCoinBalance(long coinBalance) {
    values.put("coinBalance", coinBalance);
  }

  public void setScoreBalance(long scoreBalance) {
    values.put("scoreBalance", scoreBalance);
  }

  // The fields without a setter, as one JSON object's text.
  public void setExtra(String extra) {
    values.put("extra", extra);
  }

  public JSONObject toJson() {
    return new JSONObject(values);
  }
}
