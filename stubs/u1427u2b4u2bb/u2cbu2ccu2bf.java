// Stand-in for Firebase core/Installations internals (R8-merged into the app), which no registry serves: Firebase is unavailable.
package u1427u2b4u2bb;

/** The API-not-available exception. */
public class u2cbu2ccu2bf extends Exception {
}
