package com;

public class Ian {
  static {
    // Runs once when the class loads, so the library is in place before any native method here is
    // called.
    System.loadLibrary("iptvappsdotnet");
  }

  public static native void classes2Init0(int index);

  public static native void classes3Init0(int index);

  public static native void classesInit0(int index);
}
