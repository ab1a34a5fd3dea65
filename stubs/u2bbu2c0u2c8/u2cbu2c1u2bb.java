// Stand-in for Cloud Firestore internals (R8-merged into the app), which no registry serves: Firestore is not used here.
package u2bbu2c0u2c8;

/** The remote document cache. */
public class u2cbu2c1u2bb {
    public java.util.HashMap ʽˀˏ(java.util.Set keys) {
        return new java.util.HashMap();
    }

    public void ʳˋˑ(u2b3u2b9.u2c9u1d54u2ce document, u2b3u2b9.u2e1u2b9u2bd readTime) { }

    public void ʳʾʲ(java.util.List keys) { }
}
