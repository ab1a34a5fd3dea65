// Stand-in for a copied media3 audio event runnable (the renderer's event dispatcher is private in the served library): no listener receives it.
package dispatch;

public final class SinkErrorEvent implements Runnable {
    public final Object dispatcher;

    public SinkErrorEvent(Object dispatcher, Exception a, int kind) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
    }
}
