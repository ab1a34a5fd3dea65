// Stand-in for the Play services Identity credential-saving service proxy (not served).
package credentials;

public class PasswordServiceProxy extends com.google.android.gms.internal.ads.u2d1u2b2 {
    public void ʴʻʳ(android.os.Parcel data, int code) {
        data.recycle();
        throw new IllegalStateException("Credential saving is unavailable");
    }
}
