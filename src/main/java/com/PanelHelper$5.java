package com;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

/**
 * Built without a backing list. The count, the items and both row views all come from native code.
 */
class PanelHelper$5 extends ArrayAdapter<String> {
  static {
    Ian.classes3Init0(16);
  }

  PanelHelper$5(Context context, int resource) {
    super(context, resource);
  }

  @Override
  public native int getCount();

  @Override
  public native View getDropDownView(int position, View convertView, ViewGroup parent);

  @Override
  public native String getItem(int position);

  @Override
  public native View getView(int position, View convertView, ViewGroup parent);
}
