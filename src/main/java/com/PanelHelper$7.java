package com;

import android.widget.ListPopupWindow;

/**
 * Runnable holding a ListPopupWindow. Its run method is native.
 */
class PanelHelper$7 implements Runnable {
  final ListPopupWindow val$popup;

  static {
    Ian.classes3Init0(14);
  }

  PanelHelper$7(ListPopupWindow popup) {
    this.val$popup = popup;
  }

  @Override
  public native void run();
}
