// Stand-in for Firebase Remote Config internals (R8-merged into the app), which no registry serves: the app's defaults apply.
package u2c0u2bcu2b4;

/** Delivers an update to its listener. */
public class u2bbu2cfu1d54 implements Runnable {
    public u2bbu2cfu1d54(u1427u2c6u2b9.u2bbu2cfu1d54 listener, u2c7u2bcu2cc.u2cbu2c1u2bb update, int kind) { }

    @Override
    public void run() { }
}
