package com;

import android.app.Activity;
import android.widget.Spinner;

/**
 * Runnable tied to an activity and spinner, and the outer of $4$1 and $4$2. Its run method is
 * native.
 */
class PanelHelper$4 implements Runnable {
  final Activity val$activity;
  final Spinner val$spinner;

  static {
    Ian.classes3Init0(15);
  }

  PanelHelper$4(Activity activity, Spinner spinner) {
    this.val$activity = activity;
    this.val$spinner = spinner;
  }

  @Override
  public native void run();
}
