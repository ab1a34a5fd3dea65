package com;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Adapter created by a PanelHelper$4$1, which it keeps as this$1. Its row views come from native
 * code.
 */
class PanelHelper$4$1$1 extends ArrayAdapter<String> {
  final PanelHelper$4$1 this$1;

  static {
    Ian.classes3Init0(2);
  }

  PanelHelper$4$1$1(final PanelHelper$4$1 outer, Context context, int resource, List objects) {
    super(context, resource, objects);
    this.this$1 = outer;
  }

  @Override
  public native View getView(int position, View convertView, ViewGroup parent);
}
