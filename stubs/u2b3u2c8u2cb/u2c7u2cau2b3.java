// Stand-in for an R8-merged library class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state; media3, Firestore, Coil and OkHttp internals).
package u2b3u2c8u2cb;

public class u2c7u2cau2b3 {
    /** The JSON media type. */
    public static final Object ʽˇʾ = "application/json";
}
