// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2bcu2cau2c7 {
    public Object ˊˑˉ;
    public void ʲʹ(Object capabilities) { }
    public Object ˊʴˡ;
    public <T> T ˏʽˀ() { return null; }
    public static void ʳˋˑ(android.content.Context a0) { }
}
