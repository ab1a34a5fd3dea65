// Stand-in for a Cast framework analytics message (no registry serves Cast).
package com.google.android.gms.internal.cast;

public class u2e1u2cau2d1 extends ProtoMessage {
    public static ProtoBuilder ʹˀᐧ() { return new ProtoBuilder(new u2e1u2cau2d1()); }
    public void ˋˑᵔ(Object v) { set("ˋˑᵔ", v); }
    public void ˑˉˌ(Object v) { set("ˑˉˌ", v); }
    public void ʿʲʴ(Object v) { set("ʿʲʴ", v); }
    public void ʽˀˏ(Object v) { set("ʽˀˏ", v); }
    public void ˋˉᐧ(Object v) { set("ˋˉᐧ", v); }
}
