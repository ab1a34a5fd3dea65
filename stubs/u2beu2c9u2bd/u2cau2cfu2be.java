// Stand-in for Firebase Remote Config internals (R8-merged into the app), which no registry serves: the app's defaults apply.
package u2beu2c9u2bd;

/** The remote-config exception. */
public class u2cau2cfu2be extends Exception {
    public u2cau2cfu2be() { }
}
