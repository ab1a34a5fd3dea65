package com;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import android.app.Activity;
import android.widget.Spinner;

/**
 * Runnable tied to an activity and spinner, and the outer of $4$1 and $4$2.
 */
class PanelHelper$4 implements Runnable {
  final Activity val$activity;
  final Spinner val$spinner;


  PanelHelper$4(Activity activity, Spinner spinner) {
    this.val$activity = activity;
    this.val$spinner = spinner;
  }

  @Override
  public void run() {
    // Fetches the panel's servers, a JSON array of {"name", "url"}, off the main thread.
    List<String> tempNames = new ArrayList<>();
    List<String> tempUrls = new ArrayList<>();
    try {
      JSONArray servers = new JSONArray(PanelHelper._access$200(PanelHelper.panelAddress(), ""));
      for (int i = 0; i < servers.length(); i++) {
        JSONObject server = servers.getJSONObject(i);
        String url = server.optString("url", "").trim();
        if (url.length() > 0) {
          tempUrls.add(url);
          tempNames.add(server.optString("name", url));
        }
      }
      val$activity.runOnUiThread(new PanelHelper$4$1(this, tempNames, tempUrls));
    } catch (Exception e) {
      val$activity.runOnUiThread(new PanelHelper$4$2(this, e));
    }
  }
}
