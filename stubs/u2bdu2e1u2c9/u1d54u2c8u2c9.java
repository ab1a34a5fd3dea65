// Stand-in for Cloud Firestore internals (R8-merged into the app), which no registry serves: Firestore is not used here.
package u2bdu2e1u2c9;

/** Assertions. */
public class u1d54u2c8u2c9 {
    public static void ˏʲˇ(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new IllegalStateException(String.format(format, args));
        }
    }
}
