package com;

import android.widget.TextView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

/**
 * Built without a backing list: the count and the items are the panel's server names.
 */
class PanelHelper$5 extends ArrayAdapter<String> {

  PanelHelper$5(Context context, int resource) {
    super(context, resource);
  }

  @Override
  public int getCount() {
    return PanelHelper._access$300().size();
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {
    return getView(position, convertView, parent);
  }

  @Override
  public String getItem(int position) {
    return (String) PanelHelper._access$300().get(position);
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
