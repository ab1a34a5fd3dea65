// Stand-in for Cloud Firestore internals (R8-merged into the app), which no registry serves: Firestore is not used here.
package u2b3u2b9;

/** A snapshot version. */
public class u2e1u2b9u2bd {
    public static final u2e1u2b9u2bd ᵔיʾ = new u2e1u2b9u2bd();

    public int ʳˋˑ(u2e1u2b9u2bd other) {
        return 0;
    }
}
