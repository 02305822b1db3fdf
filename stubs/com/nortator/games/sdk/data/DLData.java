// Replacement for the DL SDK's data module: each event is built with the logged-in id and the
// super properties, and logged in place of the analytics upload, which can't be had here.
package com.nortator.games.sdk.data;

import android.app.Activity;
import android.util.Log;

import com.nortator.games.sdk.data.bean.EventModel;
import com.nortator.games.sdk.data.bean.PropertiesModel;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class DLData {
  private static final String TAG = "DLData";
  private static final DLData instance = new DLData();
  private String userId = "";
  private PropertiesModel properties = new PropertiesModel();

  public static DLData sharedInstance() {
    return instance;
  }

  public void dataInit(Activity activity) {
    Log.d(TAG, "dataInit");
  }

  public void login(String tdId, String appId) {
    userId = tdId;
  }

  public void setDynamicSuperProperties(PropertiesModel properties, String appId) {
    this.properties = properties;
  }

  public void eventClick(EventModel model, String appId) {
    report("click", model, appId);
  }

  public void eventPage(EventModel model, String appId) {
    report("page", model, appId);
  }

  public void eventError(EventModel model, String appId) {
    report("error", model, appId);
  }

  private void report(String type, EventModel model, String appId) {
    Map<String, Object> event = new LinkedHashMap<>();
    event.put("type", type);
    event.put("appId", appId);
    event.put("userId", userId);
    event.put("properties", properties.toJson());
    event.put("event", model.toJson());
    Log.i(TAG, new JSONObject(event).toString());
  }
}
