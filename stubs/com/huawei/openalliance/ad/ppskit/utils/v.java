// Stand-in for the Huawei Ads (ppskit) SDK internals (not served by any registry): nothing is reported and no ad loads.
package com.huawei.openalliance.ad.ppskit.utils;

public class v {
    public static void d(Object a0) { }
    /** Runs the task on a background thread. */
    public static void f(Runnable task) { new Thread(task, "ppskit-io").start(); }
}
