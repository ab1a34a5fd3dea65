// Stand-in for Cloud Firestore internals (R8-merged into the app), which no registry serves: Firestore is not used here.
package u2e1u2cc;

/** A supplier. */
public interface u1427u2cau2c6 {
    Object get();
}
