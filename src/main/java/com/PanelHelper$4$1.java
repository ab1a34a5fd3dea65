package com;

import java.util.List;

/**
 * Runnable carrying tempNames and tempUrls alongside its outer PanelHelper$4. Its run method is
 * native.
 */
class PanelHelper$4$1 implements Runnable {
  final List val$tempNames;
  final PanelHelper$4 this$0;
  final List val$tempUrls;

  static {
    Ian.classes3Init0(5);
  }

  PanelHelper$4$1(final PanelHelper$4 outer, final List tempNames, final List tempUrls) {
    this.this$0 = outer;
    this.val$tempNames = tempNames;
    this.val$tempUrls = tempUrls;
  }

  @Override
  public native void run();
}
