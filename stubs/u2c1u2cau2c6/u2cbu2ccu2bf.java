// Stand-in for Cloud Firestore internals (R8-merged into the app), which no registry serves: Firestore is not used here.
package u2c1u2cau2c6;

/** Logging. */
public class u2cbu2ccu2bf {
    public static void ˏʲˇ(int level, String tag, String format, Object... args) { }
}
