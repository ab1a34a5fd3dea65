package com;

/**
 * Runnable holding an Exception from its PanelHelper$4. Its run method is native.
 */
class PanelHelper$4$2 implements Runnable {
  final PanelHelper$4 this$0;
  final Exception val$e;

  static {
    Ian.classes3Init0(1);
  }

  PanelHelper$4$2(final PanelHelper$4 outer, final Exception e) {
    this.this$0 = outer;
    this.val$e = e;
  }

  @Override
  public native void run();
}
