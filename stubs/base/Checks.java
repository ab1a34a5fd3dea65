// Stand-in for the renamed copy of Guava's Preconditions.checkArgument(boolean, Object) (message first
// in the copy) used by androidx.media3.session.u2e1u2b9u2bd.
package base;

public final class Checks {
    private Checks() {}

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
