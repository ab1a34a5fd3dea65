// Stand-in for a copied SDK's executor lock.
package app.locks;

public final class Lock {
    public final int kind;

    public Lock(int kind) {
        this.kind = kind;
    }
}
