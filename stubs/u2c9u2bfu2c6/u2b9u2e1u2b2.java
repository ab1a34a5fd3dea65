// Stand-in for an R8-merged library class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state; media3, Firestore, Coil and OkHttp internals).
package u2c9u2bfu2c6;

public interface u2b9u2e1u2b2 {
    com.google.android.gms.internal.ads.u2bdu1427u2c9 ᵔʻˏ(int rendererIndex, com.google.android.gms.internal.ads.u2cau2cfu5d9 group, int[] formatSupport);
}
