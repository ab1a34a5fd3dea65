// Stand-in for the Firebase Auth SDK internals (not served by any registry): no request reaches a server (e-mail sign-in runs in the FirebaseAuth stand-in).
package com.google.android.gms.internal.firebase_auth_api;

/** HPKE constants (RFC 9180): KDF ids, the X25519 KEM id, the "HPKE-v1" label and the "KEM" suite prefix. */
public final class u2cau2bdu2c6 {
    public static final byte[] ˊʾˌ = {0, 1};
    public static final byte[] ʲˇʴ = {0, 2};
    public static final byte[] ˏˆˉ = {0, 3};
    public static final byte[] ʲʴʾ = {0, 32};
    public static final byte[] ˑˉˌ = "KEM".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    public static final byte[] ʽˀˏ = "HPKE-v1".getBytes(java.nio.charset.StandardCharsets.UTF_8);

    private u2cau2bdu2c6() {
    }

    /** The value as a big-endian byte string of the given length. */
    public static byte[] ʲʴʾ(int length, int value) {
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) out[i] = (byte) (value >> (8 * (length - i - 1)));
        return out;
    }
}
