package com;

/**
 * The protector's hooks. They bound the bodies of the app's {@code native} methods from a native
 * library; those bodies are now written in Java, so there is nothing to bind: no library is
 * loaded and each hook does nothing.
 */
public class Ian {

  public static void classes2Init0(int index) {
  }

  public static void classes3Init0(int index) {
  }

  public static void classesInit0(int index) {
  }
}
