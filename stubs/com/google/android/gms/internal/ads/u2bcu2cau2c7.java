// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2bcu2cau2c7 {
    public Object ˊˑˉ;
    public void ʲʹ(Object capabilities) { }
    public Object ˊʴˡ;
    public <T> T ˏʽˀ() { return null; }
    /** The SDK's error reporter for a context: errors are only logged. */
    public static runtime.Services.ErrorReporter ʳˋˑ(android.content.Context a0) { return new runtime.Services.ErrorReporter(); }
}
