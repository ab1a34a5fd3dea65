// Stand-in for the Firebase Auth SDK internals (not served by any registry): no request reaches a server (e-mail sign-in runs in the FirebaseAuth stand-in).
package com.google.android.gms.internal.firebase_auth_api;

public class u2c6u1427u2ca {
    /** Concatenates byte arrays. */
    public static byte[] ˎˆʻ(byte[]... parts) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (byte[] part : parts) out.write(part, 0, part.length);
        return out.toByteArray();
    }
    public static Object ʾˁʴ;

    /** Puts a value that is not null. */
    public static void ʳʾ(org.json.JSONObject json, String key, String value) throws org.json.JSONException {
        if (value != null) {
            json.put(key, value);
        }
    }
}
