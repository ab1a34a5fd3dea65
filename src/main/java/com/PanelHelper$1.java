package com;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Adapter keeping the activity it was created for. Its rows come from native code set up when the
 * class loads.
 */
class PanelHelper$1 extends ArrayAdapter<String> {
  final Activity val$activity;

  static {
    Ian.classes3Init0(11);
  }

  PanelHelper$1(Context context, int resource, List objects, Activity activity) {
    super(context, resource, objects);
    this.val$activity = activity;
  }

  @Override
  public native View getView(int position, View convertView, ViewGroup parent);
}
