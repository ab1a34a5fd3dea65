// Stand-in for Firebase core/Installations internals (R8-merged into the app), which no registry serves: Firebase is unavailable.
package u2c6u2b4u2cc;

/** Heartbeat info. */
public class u2cbu2ccu2bf implements u1d54u2c8u2c9 {
    public int ʳˋˑ() {
        return 0;
    }
}
