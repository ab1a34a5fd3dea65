// Stand-in for Cloud Firestore internals (R8-merged into the app), which no registry serves: Firestore is not used here.
package u2b4u2c6u1427;

/** Enum helpers. */
public class u2c7u2cau2b3 {
    public static boolean ʲʴʾ(int value, int expected) {
        return value == expected;
    }

    public static int ʾˁʴ(int code) {
        return code;
    }
}
