// Stand-in for an R8-merged library class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state; media3, Firestore, Coil and OkHttp internals).
package u2e1u2cc;

public enum u2cau2cfu2be {
    GARBAGE_COLLECTION
}
