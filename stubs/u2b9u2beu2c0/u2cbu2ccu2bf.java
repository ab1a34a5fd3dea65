// Stand-in for Cloud Firestore internals (R8-merged into the app), which no registry serves: Firestore is not used here.
package u2b9u2beu2c0;

/** A supplier. */
public interface u2cbu2ccu2bf {
    Object get();
}
