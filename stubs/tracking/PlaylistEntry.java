// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (the HLS playlist tracker's media playlist bundle).
package tracking;

public class PlaylistEntry {
    public static void refresh(PlaylistEntry entry, Object uri, boolean force) {
    }
}
