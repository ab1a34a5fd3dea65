// Stand-in for media3's RTSP module (not served by any registry): its RTSP failure exception (R8 placed it in this package).
package androidx.datastore.preferences.protobuf;

public class u2beu2bbu2b3 extends java.io.IOException {
    public u2beu2bbu2b3(String message, Throwable cause) {
        super(message, cause);
    }
}
