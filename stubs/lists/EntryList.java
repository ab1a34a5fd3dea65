// Stand-in for media3's RTSP module (not served by any registry): the track timing list.
package lists;

public class EntryList extends java.util.ArrayList<Object> {
}
