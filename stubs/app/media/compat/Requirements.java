// Stand-in for the renamed copy of Play services' Preconditions.checkArgument(boolean, Object) (message
// first in the copy) used by androidx.media3.session.u2e1u2b9u2bd's task-builder role.
package app.media.compat;

public final class Requirements {
    private Requirements() {}

    public static void require(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
