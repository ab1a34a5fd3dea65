// Stand-in for a Cast framework analytics message (no registry serves Cast).
package com.google.android.gms.internal.cast;

public class u2c8u5d9u2b2 extends ProtoMessage {
    public static ProtoBuilder ˑˉˌ() { return new ProtoBuilder(new u2c8u5d9u2b2()); }
    public void ʽˀˏ(Object v) { set("ʽˀˏ", v); }
    public void ˈˑˋ(Object v) { set("ˈˑˋ", v); }
    public void ˋˉᐧ(Object v) { set("ˋˉᐧ", v); }
    public void ˎʼˑ(Object v) { set("ˎʼˑ", v); }
    public void ʴˎʼ(Object v) { set("ʴˎʼ", v); }
    public void ʳʹˉ(Object v) { set("ʳʹˉ", v); }
}
