// Stand-in for an R8-merged library class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state; media3, Firestore, Coil and OkHttp internals).
package u2cau2bcu2bf;

public class u2cbu2c1u2bb {
    /** Firestore's sorted key set role: its entries. */
    public java.util.Iterator iterator() {
        return new u2cbu2ccu2bf();
    }
}
