// Stand-in for Firebase Remote Config internals (R8-merged into the app), which no registry serves: the app's defaults apply.
package u2beu2c9u2bd;

/** The remote-config client exception. */
public class u2cbu2c1u2bb extends Exception {
    public u2cbu2c1u2bb(String message, Throwable cause) {
        super(message, cause);
    }
}
