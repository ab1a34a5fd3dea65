// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (an R8-merged value holder with its handler; the SDK is not served).
package com.google.android.gms.internal.ads;

public class u2b9u2ccu2d1 {
    public Object ᐧʿˡ;
    public Object ˡˏˎ;
}
