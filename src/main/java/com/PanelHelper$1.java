package com;

import android.widget.TextView;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Adapter keeping the activity it was created for. Its rows take the theme's text colour.
 */
class PanelHelper$1 extends ArrayAdapter<String> {
  final Activity val$activity;


  PanelHelper$1(Context context, int resource, List objects, Activity activity) {
    super(context, resource, objects);
    this.val$activity = activity;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view = super.getView(position, convertView, parent);
    if (view instanceof TextView) {
      ((TextView) view).setTextColor(PanelHelper._access$000(val$activity, android.R.attr.textColorPrimary));
    }
    return view;
  }
}
