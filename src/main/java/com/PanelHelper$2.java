package com;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

/**
 * Touch listener tied to an activity and spinner. Its handling is native and is set up on first
 * class load.
 */
class PanelHelper$2 implements View.OnTouchListener {
  final Activity val$activity;
  final Spinner val$spinner;

  static {
    Ian.classes3Init0(6);
  }

  PanelHelper$2(Activity activity, Spinner spinner) {
    this.val$activity = activity;
    this.val$spinner = spinner;
  }

  @Override
  public native boolean onTouch(View view, MotionEvent event);
}
