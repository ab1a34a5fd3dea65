// Stand-in for media3's RTSP module (not served by any registry): its playback exception.
package streaming;

public class StreamException extends androidx.datastore.preferences.protobuf.u2beu2bbu2b3 {
    public StreamException(String message, Throwable cause) {
        super(message, cause);
    }
}
