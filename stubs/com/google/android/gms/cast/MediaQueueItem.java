// Stand-in for the Cast framework (not served by any registry): there is never a cast session.
package com.google.android.gms.cast;

public class MediaQueueItem {
    public MediaQueueItem(com.google.android.gms.cast.MediaInfo a0, int a1, boolean a2, double a3, double a4, double a5, Object a6, Object a7) { }
    public MediaQueueItem(org.json.JSONObject a0) { }
    public MediaInfo ᐧʻˁ;
    public double ˌˇˑ;
    public double ʴˡˎ;
    public double ᐧʿˡ;
}
