// Stand-in for the Cast framework (not served by any registry): there is never a cast session.
package com.google.android.gms.cast;

public class MediaInfo {
    public MediaInfo(String a0, int a1, String a2, com.google.android.gms.cast.MediaMetadata a3, long a4, Object a5, Object a6, String a7, Object a8, Object a9, Object a10, Object a11, long a12, Object a13, String a14, Object a15, Object a16) { }
    public String ˆʻˀ;
    public MediaMetadata ˌˇˑ;
    public org.json.JSONObject ˊˏᐧ;
}
