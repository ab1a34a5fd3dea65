package playlistui;

import androidx.fragment.app.Fragment;

import com.fenvivan.fenvivan.channel.Channel;

/**
 * A screen showing one playlist entry's M3U text (app.callbacks.CallbackDispatcher's last subscribe branch loads
 * it through M3uLoader). Written from that use.
 */
public class PlaylistFragment extends Fragment {
    public Channel item;
}
