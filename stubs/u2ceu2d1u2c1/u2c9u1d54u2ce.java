// Stand-in for an R8-merged library class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state; media3, Firestore, Coil and OkHttp internals).
package u2ceu2d1u2c1;

public interface u2c9u1d54u2ce {
    void endTracks();

    u2cbu2e1u2c6 track(int id, int type);

    void ʲʹ(u2c0u2c8u2e1 seekMap);
}
