// Stand-in for an R8-merged library class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state; media3, Firestore, Coil and OkHttp internals).
package u2c1u1427u2c0;

public class u1d54u2c8u2c9 {
    /** Firestore's local store state (its role in androidx.media3.session.u2bcu2c6u2b4's get()). */
    public android.util.SparseArray ˏʽˀ = new android.util.SparseArray();
    public com.google.android.gms.internal.ads.u2ceu2e1u2cc ʽˇʾ;
    public u2beu2cbu2ce ʳˋˑ;
    public u2bbu2c0u2c8.u2cbu2c1u2bb ˆיʾ;
    public Documents ˊʾˌ;

    public interface Documents {
        Object ʽʾˡ(java.util.Map documents, java.util.Set keys);
    }

    public static boolean ᵔʻˏ(u2beu2e1u2c0 oldTargetData, u2beu2e1u2c0 newTargetData, u2bbu2c1u2d1.u2c7u2ccu1427 change) {
        return false;
    }
}
