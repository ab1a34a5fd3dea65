// Stand-in for Cloud Firestore internals (R8-merged into the app), which no registry serves: Firestore is not used here.
package androidx.core.view.insets;

/** Firestore's stream-idle task (kind 29), R8-merged into this package. */
public class u2bbu2cfu1d54 implements Runnable {
    public u2bbu2cfu1d54(Object owner, int kind) { }

    @Override
    public void run() { }
}
