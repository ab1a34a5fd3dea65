// Stand-in for the Cast framework (not served by any registry): there is never a cast session.
package com.google.android.gms.cast.internal;

public class zzac {
    public com.google.android.gms.cast.ApplicationMetadata ˌˇˑ;
    public com.google.android.gms.cast.zzao ᐧʿˡ;
    public double ᐧʻˁ;
    public boolean ᵔיʾ;
    public double יˉˁ;
    public int ˡˏˎ;
    public int ʴˡˎ;
}
