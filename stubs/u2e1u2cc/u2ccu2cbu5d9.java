// Stand-in for Cloud Firestore internals (R8-merged into the app), which no registry serves: Firestore is not used here.
package u2e1u2cc;

/** A consumer. */
public interface u2ccu2cbu5d9 {
    void accept(Object value);
}
