// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2cbu2cau2c9 {
    public Object ˌˇˑ;
    public Object ˡˏˎ;
}
