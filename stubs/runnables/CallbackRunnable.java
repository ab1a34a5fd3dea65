// Stand-in for Firestore internals (Firebase is not served): the backfill task (there is no local index without the SDK).
package runnables;

public final class CallbackRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public CallbackRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
