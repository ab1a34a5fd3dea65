// The copied Play services code's signing-certificate helpers: the package's single certificate and its SHA-256 hex.
package app.signing;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class PackageSignatures {
    private PackageSignatures() {
    }

    @SuppressWarnings("deprecation")
    public static Signature getSignatures(Context context, String packageName) throws PackageManager.NameNotFoundException {
        Signature[] signatures = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        return signatures != null && signatures.length == 1 ? signatures[0] : null;
    }

    public static String hashOf(Signature signature) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
