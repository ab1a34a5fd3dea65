// Stand-in for a Cast framework analytics message (no registry serves Cast).
package com.google.android.gms.internal.cast;

public class u2d1u2cau2b9 extends ProtoMessage {
    public static ProtoBuilder ʹˀᐧ() { return new ProtoBuilder(new u2d1u2cau2b9()); }
    public void ˑˉˌ(Object v) { set("ˑˉˌ", v); }
    public void ʿʲʴ(Object v) { set("ʿʲʴ", v); }
    public void ʽˀˏ(Object v) { set("ʽˀˏ", v); }
    public void ˋˑᵔ(Object v) { set("ˋˑᵔ", v); }
    public void ˋˉᐧ(Object v) { set("ˋˉᐧ", v); }
    public void ʽʾˡ(Object v) { set("ʽʾˡ", v); }
    public void ˊʾˁ(Object v) { set("ˊʾˁ", v); }
    public void ˈˑˋ(Object v) { set("ˈˑˋ", v); }
}
