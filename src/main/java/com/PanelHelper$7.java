package com;

import android.widget.ListPopupWindow;

/**
 * Runnable holding a ListPopupWindow.
 */
class PanelHelper$7 implements Runnable {
  final ListPopupWindow val$popup;


  PanelHelper$7(ListPopupWindow popup) {
    this.val$popup = popup;
  }

  @Override
  public void run() {
    val$popup.show();
  }
}
