// Stand-in for media3's RTSP module (not served by any registry): an RTSP track timing entry.
package streaming;

public class Entry {
    public android.net.Uri uri;
    public long startUs;
    public int index;
}
