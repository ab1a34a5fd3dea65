package com;

import android.app.Activity;
import android.widget.Spinner;

import java.util.ArrayList;

import java.util.List;

/**
 * Runnable carrying tempNames and tempUrls alongside its outer PanelHelper$4.
 */
class PanelHelper$4$1 implements Runnable {
  final List val$tempNames;
  final PanelHelper$4 this$0;
  final List val$tempUrls;


  PanelHelper$4$1(final PanelHelper$4 outer, final List tempNames, final List tempUrls) {
    this.this$0 = outer;
    this.val$tempNames = tempNames;
    this.val$tempUrls = tempUrls;
  }

  @Override
  public void run() {
    Activity activity = this$0.val$activity;
    Spinner spinner = this$0.val$spinner;
    if (activity.isFinishing()) {
      return;
    }
    List names = PanelHelper._access$300();
    List urls = PanelHelper._access$400();
    names.clear();
    names.addAll(val$tempNames);
    urls.clear();
    urls.addAll(val$tempUrls);
    spinner.setAdapter(new PanelHelper$4$1$1(this, activity, android.R.layout.simple_spinner_item, new ArrayList(names)));
    // The playlist's own server stays chosen when the panel still lists it.
    int index = urls.indexOf(PanelHelper._access$500());
    if (index >= 0) {
      spinner.setSelection(index, false);
    }
  }
}
