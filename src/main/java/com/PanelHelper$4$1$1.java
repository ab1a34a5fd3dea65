package com;

import android.widget.TextView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Adapter created by a PanelHelper$4$1, which it keeps as this$1. Its rows take the theme's text colour.
 */
class PanelHelper$4$1$1 extends ArrayAdapter<String> {
  final PanelHelper$4$1 this$1;


  PanelHelper$4$1$1(final PanelHelper$4$1 outer, Context context, int resource, List objects) {
    super(context, resource, objects);
    this.this$1 = outer;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view = super.getView(position, convertView, parent);
    if (view instanceof TextView) {
      ((TextView) view).setTextColor(PanelHelper._access$000(getContext(), android.R.attr.textColorPrimary));
    }
    return view;
  }
}
