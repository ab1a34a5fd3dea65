// Stand-in for Firebase Instance ID internals (R8-merged into the app), which no registry serves: no token exists.
package u1d54u2cbu2b4;

/** An instance id result. */
public class u2c6u2b9u2b3 {
    public u2c6u2b9u2b3(String id, String token, String installationId) { }
}
