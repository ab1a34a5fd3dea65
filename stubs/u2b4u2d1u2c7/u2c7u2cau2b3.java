// Stand-in for Google Data Transport internals (Firebase's event store, R8-merged into the app), which no registry serves: nothing is logged or uploaded.
package u2b4u2d1u2c7;

/** Logging. */
public class u2c7u2cau2b3 {
    public static String ˋˏʲ(String tag) {
        return "TRuntime." + tag;
    }

    public static void ʾיʻ(String tag, String message, Object arg) { }
}
