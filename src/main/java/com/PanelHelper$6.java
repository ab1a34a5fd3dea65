package com;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;
import android.widget.Spinner;

/**
 * Item-click listener tied to a spinner and a ListPopupWindow. It chooses the clicked server.
 */
class PanelHelper$6 implements AdapterView.OnItemClickListener {
  final ListPopupWindow val$popup;
  final Spinner val$spinner;


  PanelHelper$6(Spinner spinner, ListPopupWindow popup) {
    this.val$spinner = spinner;
    this.val$popup = popup;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    val$spinner.setSelection(position);
    PanelHelper.getSelectedUrl(val$spinner);
    val$popup.dismiss();
  }
}
