// Stand-in for the Firebase Auth SDK internals (not served by any registry): no request reaches a server (e-mail sign-in runs in the FirebaseAuth stand-in).
package com.google.android.gms.internal.firebase_auth_api;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** HKDF over a JCE MAC (ᵔיʾ is the MAC name): extract, then expand. */
public class u2b2u2e1 {
    public final String ᵔיʾ;

    public u2b2u2e1(String macAlgorithm) {
        this.ᵔיʾ = macAlgorithm;
    }

    public byte[] ʲʴʾ(byte[] ikm, byte[] salt) throws java.security.GeneralSecurityException {
        Mac mac = Mac.getInstance(ᵔיʾ);
        mac.init(new SecretKeySpec(salt == null || salt.length == 0 ? new byte[mac.getMacLength()] : salt, ᵔיʾ));
        return mac.doFinal(ikm);
    }

    public byte[] ʳˋˑ(int length, byte[] prk, byte[] info) throws java.security.GeneralSecurityException {
        Mac mac = Mac.getInstance(ᵔיʾ);
        mac.init(new SecretKeySpec(prk, ᵔיʾ));
        byte[] out = new byte[length];
        byte[] block = new byte[0];
        int done = 0;
        for (int counter = 1; done < length; counter++) {
            mac.update(block);
            mac.update(info);
            mac.update((byte) counter);
            block = mac.doFinal();
            int n = Math.min(block.length, length - done);
            System.arraycopy(block, 0, out, done, n);
            done += n;
        }
        return out;
    }
}
