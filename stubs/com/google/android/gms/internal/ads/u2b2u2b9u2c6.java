// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2b2u2b9u2c6 {
    /** Firebase IID's package metadata: the cached Play services version code, then the app's version code and name. */
    public int ᐧʻˁ;
    private android.content.Context context;

    public android.content.pm.PackageInfo ʲˇʴ(String packageName) {
        try {
            return context == null ? null : context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public String ʲʴʾ() {
        android.content.pm.PackageInfo info = context == null ? null : ʲˇʴ(context.getPackageName());
        return info == null ? null : Integer.toString(info.versionCode);
    }

    public String ˆיʾ() {
        android.content.pm.PackageInfo info = context == null ? null : ʲˇʴ(context.getPackageName());
        return info == null ? null : info.versionName;
    }

    public static <T> T ˊʾˌ(Object a0) { return null; }
}
