// Stand-in for media3's RTSP module (not served by any registry): a sample stream and its stored error.
package source;

public class TrackerHolder {
    public loading.ErrorSource source;
    public java.io.IOException error;
}
