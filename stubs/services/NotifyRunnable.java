// Stand-in for the Play Billing library (not served by any registry): billing answers unpaid; notifies the connection's state listener (none is set without the library).
package services;

public final class NotifyRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public NotifyRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
