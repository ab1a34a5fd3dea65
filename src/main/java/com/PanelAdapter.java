package com;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Adapter whose row views and enabled state come from native code.
 */
public class PanelAdapter extends ArrayAdapter<String> {
  static {
    // Runs once on first use, which also loads Ian's library before any native method below is
    // called.
    Ian.classes3Init0(22);
  }

  public PanelAdapter(Context context, int resource, List<String> objects) {
    super(context, resource, objects);
  }

  private native int getThemeColor(Context context, int attr);

  private native void styleTextViews(View view, int color);

  @Override
  public native View getDropDownView(int position, View convertView, ViewGroup parent);

  @Override
  public native View getView(int position, View convertView, ViewGroup parent);

  @Override
  public native boolean isEnabled(int position);
}
