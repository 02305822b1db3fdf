/*
 * Checks the pay and data-report paths. Here pay answers onPayComplete("0"), and restore logs that
 * nothing was found. Data events are logged under DLData as JSON, one per line, carrying the user
 * id from dataLogin and the super properties set before them.
 */
package com.nortator.doudizhuhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nortator.sdk.nortator.NortatorSdkUtil;

import org.json.JSONObject;
import org.junit.Test;

public class PayDataTest extends GameTest {
  @Test
  public void payAnswersUnpaidAndRestoreFindsNothing() {
    NortatorSdkUtil.pay("{\"goodsid\":\"p1\"}");
    assertEquals("cc.NortatorSdkUtil.onPayComplete(\"0\")", lastJs());
    NortatorSdkUtil.restore();
    assertTrue(log("DLPay").endsWith("restore: nothing to restore\n"));
  }

  @Test
  public void eventsCarryTheLoggedInIdAndSuperProperties() throws Exception {
    NortatorSdkUtil.dataLogin("td-7");
    // "10" becomes douBalance, while "40", "50", 6 and "Lord" land in the extra string as
    // dou_coin_balance, title_exp, title_level and title_name.
    NortatorSdkUtil.dataSetDynamicSuperProperties(3, "10", "20", "30", "40", "50", 6, "Lord");
    NortatorSdkUtil.dataEventClick("play", "lobby", "s1", "{}");
    NortatorSdkUtil.dataEventPage("lobby", "room", "s2", "");
    NortatorSdkUtil.dataEventError("crash", "stack", "s3");
    // The click, page and error events are read at indexes 1, 2 and 3, after an earlier line at
    // index 0.
    String[] events = log("DLData").split("\n");
    JSONObject click = new JSONObject(events[1]);
    assertEquals("click", click.getString("type"));
    assertEquals("td-doudizhuhd", click.getString("appId"));
    assertEquals("td-7", click.getString("userId"));
    assertEquals("lobby", click.getJSONObject("event").getString("eventPos"));
    JSONObject properties = click.getJSONObject("properties");
    assertEquals(10, properties.getLong("douBalance"));
    // extra is itself a JSON string, so it is parsed a second time.
    JSONObject extra = new JSONObject(properties.getString("extra"));
    assertEquals(40, extra.getLong("dou_coin_balance"));
    assertEquals(50, extra.getLong("title_exp"));
    assertEquals(6, extra.getInt("title_level"));
    assertEquals("Lord", extra.getString("title_name"));
    assertEquals("room", new JSONObject(events[2]).getJSONObject("event").getString("pageName"));
    JSONObject error = new JSONObject(events[3]);
    assertEquals("error", error.getString("type"));
    assertEquals("s3", error.getJSONObject("event").getString("playSeq"));
  }
}
