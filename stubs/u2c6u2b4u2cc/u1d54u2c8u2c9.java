// Stand-in for Firebase core/Installations internals (R8-merged into the app), which no registry serves: Firebase is unavailable.
package u2c6u2b4u2cc;

/** Heartbeat info. */
public interface u1d54u2c8u2c9 {
}
