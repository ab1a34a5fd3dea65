// Stand-in for the Play services App Set ID refresh task (not served by any registry): there is no ID to refresh.
package app.refresh;

public final class Refresh implements Runnable {
    public final Object owner;
    public final int kind;

    public Refresh(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
