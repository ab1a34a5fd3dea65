// Stand-in for Firebase core/Installations internals (R8-merged into the app), which no registry serves: Firebase is unavailable.
package u1427u2b4u2bb;

/** Firebase options. */
public class u2b4u2b3u2c1 {
    public String ʲʴʾ = "";
}
