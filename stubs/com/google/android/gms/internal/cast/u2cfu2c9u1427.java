// Stand-in for a Cast framework analytics message (no registry serves Cast).
package com.google.android.gms.internal.cast;

public class u2cfu2c9u1427 extends ProtoMessage {
    public static ProtoBuilder ʹˀᐧ() { return new ProtoBuilder(new u2cfu2c9u1427()); }
    public void ˋˉᐧ(Object v) { set("ˋˉᐧ", v); }
    public void ˑˉˌ(Object v) { set("ˑˉˌ", v); }
    public void ʿʲʴ(Object v) { set("ʿʲʴ", v); }
    public void ʽˀˏ(Object v) { set("ʽˀˏ", v); }
}
