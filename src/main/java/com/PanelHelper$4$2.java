package com;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

/**
 * Runnable holding an Exception from its PanelHelper$4.
 */
class PanelHelper$4$2 implements Runnable {
  final PanelHelper$4 this$0;
  final Exception val$e;


  PanelHelper$4$2(final PanelHelper$4 outer, final Exception e) {
    this.this$0 = outer;
    this.val$e = e;
  }

  @Override
  public void run() {
    // Without the panel's list the server is typed by hand.
    Activity activity = this$0.val$activity;
    Spinner spinner = this$0.val$spinner;
    spinner.setVisibility(View.GONE);
    if (spinner.getTag() instanceof EditText) {
      ((EditText) spinner.getTag()).setText(PanelHelper._access$500());
      ((EditText) spinner.getTag()).setVisibility(View.VISIBLE);
    }
    Toast.makeText(activity, String.valueOf(val$e.getMessage()), Toast.LENGTH_LONG).show();
  }
}
