// Stand-in for Firebase core/Installations internals (R8-merged into the app), which no registry serves: Firebase is unavailable.
package u2b2u2d1u2c8;

/** A provider. */
public interface u2bbu2cfu1d54 {
    Object get();
}
