package com;

import android.widget.TextView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Adapter whose rows take the theme's text colour; empty entries are disabled.
 */
public class PanelAdapter extends ArrayAdapter<String> {

  public PanelAdapter(Context context, int resource, List<String> objects) {
    super(context, resource, objects);
  }

  private int getThemeColor(Context context, int attr) {
    return PanelHelper._access$000(context, attr);
  }

  private void styleTextViews(View view, int color) {
    if (view instanceof TextView) {
      ((TextView) view).setTextColor(color);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        styleTextViews(((ViewGroup) view).getChildAt(i), color);
      }
    }
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {
    View view = super.getDropDownView(position, convertView, parent);
    styleTextViews(view, isEnabled(position) ? getThemeColor(getContext(), android.R.attr.textColorPrimary)
        : getThemeColor(getContext(), android.R.attr.textColorSecondary));
    return view;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view = super.getView(position, convertView, parent);
    styleTextViews(view, getThemeColor(getContext(), android.R.attr.textColorPrimary));
    return view;
  }

  @Override
  public boolean isEnabled(int position) {
    // Empty entries are headings, not servers.
    String item = getItem(position);
    return item != null && item.trim().length() > 0;
  }
}
