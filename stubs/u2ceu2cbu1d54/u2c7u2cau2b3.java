// Stand-in for Firebase core/Installations internals (R8-merged into the app), which no registry serves: Firebase is unavailable.
package u2ceu2cbu1d54;

/** The no-signed-in-user exception. */
public class u2c7u2cau2b3 extends Exception {
}
