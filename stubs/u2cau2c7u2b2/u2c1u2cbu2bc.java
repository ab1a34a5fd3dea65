// Stand-in for an R8-merged library class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state; media3, Firestore, Coil and OkHttp internals).
package u2cau2c7u2b2;

public class u2c1u2cbu2bc extends u2ceu2d1u2c1.u2cbu2e1u2c6 {
    public final u2ceu2d1u2c1.u2cbu2e1u2c6 delegate;
    public final u2c6u2b9u2b3 factory;
    public boolean ʽˇʾ;

    public u2c1u2cbu2bc(u2ceu2d1u2c1.u2cbu2e1u2c6 delegate, u2c6u2b9u2b3 factory) {
        this.delegate = delegate;
        this.factory = factory;
    }
}
