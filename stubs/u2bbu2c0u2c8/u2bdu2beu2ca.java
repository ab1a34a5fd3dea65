// Stand-in for an R8-merged library class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state; media3, Firestore, Coil and OkHttp internals).
package u2bbu2c0u2c8;

/** A value entry of a toString helper: next entry, value and name. */
public class u2bdu2beu2ca {
    public final int kind;
    public Object ˌˇˑ;
    public Object ˡˏˎ;
    public Object ᵔיʾ;

    public u2bdu2beu2ca(int kind, boolean unused) {
        this.kind = kind;
    }
}
