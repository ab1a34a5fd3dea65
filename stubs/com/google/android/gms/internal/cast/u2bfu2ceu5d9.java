// Stand-in for a Cast framework analytics message (no registry serves Cast).
package com.google.android.gms.internal.cast;

public class u2bfu2ceu5d9 extends ProtoMessage {
    public static ProtoBuilder ʹˀᐧ() { return new ProtoBuilder(new u2bfu2ceu5d9()); }
    public void ʿʲʴ(Object v) { set("ʿʲʴ", v); }
    public void ˑˉˌ(Object v) { set("ˑˉˌ", v); }
}
