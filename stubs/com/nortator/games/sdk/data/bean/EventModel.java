// Part of the DL SDK replacement: an analytics event, kept as JSON.
package com.nortator.games.sdk.data.bean;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class EventModel {
  private final Map<String, Object> values = new LinkedHashMap<>();

  // A click.
  public EventModel(String eventName, String eventPos, String playSeq) {
    values.put("eventName", eventName);
    values.put("eventPos", eventPos);
    values.put("playSeq", playSeq);
  }

  // A page shown.
  public EventModel(String lastPageName, String pageName, String playSeq, long duration) {
    values.put("lastPageName", lastPageName);
    values.put("pageName", pageName);
    values.put("playSeq", playSeq);
    values.put("duration", duration);
  }

  // An error.
  public EventModel(String reason, String detail) {
    values.put("reason", reason);
    values.put("detail", detail);
  }

  public void setExtra(String extra) {
    values.put("extra", extra);
  }

  public void setPlaySeq(String playSeq) {
    values.put("playSeq", playSeq);
  }

  public JSONObject toJson() {
    return new JSONObject(values);
  }
}
