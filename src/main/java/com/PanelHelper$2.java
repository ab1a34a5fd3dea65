package com;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

/**
 * Touch listener tied to an activity and spinner. It opens the panel's server list.
 */
class PanelHelper$2 implements View.OnTouchListener {
  final Activity val$activity;
  final Spinner val$spinner;


  PanelHelper$2(Activity activity, Spinner spinner) {
    this.val$activity = activity;
    this.val$spinner = spinner;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // The panel list replaces the spinner's own drop-down.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      PanelHelper._access$100(val$activity, val$spinner);
    }
    return true;
  }
}
