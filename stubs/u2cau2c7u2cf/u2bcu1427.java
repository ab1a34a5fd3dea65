// Stand-in for an R8-merged library class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state; media3, Firestore, Coil and OkHttp internals).
package u2cau2c7u2cf;

/** A DRM key request: license URL and data. */
public class u2bcu1427 {
    public String ʲʴʾ;
    public byte[] ʳˋˑ;
}
