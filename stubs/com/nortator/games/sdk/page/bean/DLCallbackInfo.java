// Part of the DL SDK replacement: values of an answer to a page, kept as JSON.
package com.nortator.games.sdk.page.bean;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class DLCallbackInfo {
  private final Map<String, Object> values = new LinkedHashMap<>();

  public JSONObject toJson() {
    return new JSONObject(values);
  }

  public void setChannel(String channel) {
    values.put("channel", channel);
  }

  public void setLogicVersion(String logicVersion) {
    values.put("logicVersion", logicVersion);
  }

  public void setNortatorGameId(String gameId) {
    values.put("nortatorGameId", gameId);
  }

  public void setAppName(String appName) {
    values.put("appName", appName);
  }

  public void setReportEventVersion(String version) {
    values.put("reportEventVersion", version);
  }

  public void setClientVersion(String version) {
    values.put("clientVersion", version);
  }

  public void setDevice(String device) {
    values.put("device", device);
  }

  public void setModel(String model) {
    values.put("model", model);
  }

  public void setDeviceName(String deviceName) {
    values.put("deviceName", deviceName);
  }

  public void setEmulator(boolean emulator) {
    values.put("emulator", emulator);
  }

  public void setGoodsId(String goodsId) {
    values.put("goodsId", goodsId);
  }

  public void setGoodsName(String goodsName) {
    values.put("goodsName", goodsName);
  }

  public void setName(String name) {
    values.put("name", name);
  }

  public void setPayment(int payment) {
    values.put("payment", payment);
  }

  public void setCoin(int coin) {
    values.put("coin", coin);
  }

  public void setCoinChg(int coinChg) {
    values.put("coinChg", coinChg);
  }

  public void setPrice(int price) {
    values.put("price", price);
  }

  public void setPriceFen(int priceFen) {
    values.put("priceFen", priceFen);
  }
}
