// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2c1u2b9u2c0 {
    public Object ᵔיʾ;
    public void ˏʽˀ(u2c8u1d54u2c0.u2c7u2cau2b3 adError) { }
    public void ʹˀᐧ(u2c8u1d54u2c0.u2c7u2cau2b3 adError) { }
    public void ʲˇʴ() { }
    public void ʿʲʴ() { }
    public void ʽˀˏ() { }
}
