// Stand-in for the Cast framework internals (not served by any registry): there is never a cast session.
package com.google.android.gms.internal.cast;

public class u2c7u2ccu2bf {
    public void ˆיʾ(com.google.android.gms.cast.ApplicationMetadata a0) { }
    public void ʹˀᐧ() { }
    public void ʲˇʴ() { }
    public void ʳˋˑ(int activeInput) { }
    public void ˏʽˀ(int standbyState) { }
}
