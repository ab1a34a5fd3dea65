// Stand-in for media3's RTSP module (not served by any registry): the session's loader (type 9 of the merged ValueWrapper).
package source;

public class Loader {
    public ErrorListener error;
    public boolean finished;

    public void finish() {
        finished = true;
    }

    public interface ErrorListener {
        void onError(Throwable error);
    }
}
