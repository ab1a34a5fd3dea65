package com;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Spinner;

/**
 * Key listener tied to an activity and spinner. Its handling is native and is set up on first
 * class load.
 */
class PanelHelper$3 implements View.OnKeyListener {
  final Activity val$activity;
  final Spinner val$spinner;

  static {
    Ian.classes3Init0(7);
  }

  PanelHelper$3(Activity activity, Spinner spinner) {
    this.val$activity = activity;
    this.val$spinner = spinner;
  }

  @Override
  public native boolean onKey(View view, int keyCode, KeyEvent event);
}
