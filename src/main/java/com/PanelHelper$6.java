package com;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;
import android.widget.Spinner;

/**
 * Item-click listener tied to a spinner and a ListPopupWindow. Its handling is native and is set
 * up on first class load.
 */
class PanelHelper$6 implements AdapterView.OnItemClickListener {
  final ListPopupWindow val$popup;
  final Spinner val$spinner;

  static {
    Ian.classes3Init0(13);
  }

  PanelHelper$6(Spinner spinner, ListPopupWindow popup) {
    this.val$spinner = spinner;
    this.val$popup = popup;
  }

  @Override
  public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
