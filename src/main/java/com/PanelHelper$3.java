package com;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Spinner;

/**
 * Key listener tied to an activity and spinner. It opens the panel's server list.
 */
class PanelHelper$3 implements View.OnKeyListener {
  final Activity val$activity;
  final Spinner val$spinner;


  PanelHelper$3(Activity activity, Spinner spinner) {
    this.val$activity = activity;
    this.val$spinner = spinner;
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent event) {
    if (keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER) {
      return false;
    }
    if (event.getAction() == KeyEvent.ACTION_UP) {
      PanelHelper._access$100(val$activity, val$spinner);
    }
    return true;
  }
}
