// Stand-in for a Vungle native ad adapter copy (Vungle is not served): its video listener.
package app.glue.nativead;

public class VungleNativeAdapter {
    public Listener listener;

    public interface Listener {
        void onVideoComplete();

        void onVideoPause();

        void onVideoPlay();
    }
}
