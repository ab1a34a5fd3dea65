package app.navigation;

import android.view.KeyEvent;
import android.widget.TextView;

import com.fenvivan.fenvivan.playlists.SrcPlaylistActivity;

/**
 * "Done" on the keyboard of the source field (kind 0) moves on to the user agent check box; on the
 * user agent field (kind 1) it moves on to the status row.
 */
public final class PlaylistEditorActionListener implements TextView.OnEditorActionListener {

    public final SrcPlaylistActivity activity;
    public final int kind;

    public PlaylistEditorActionListener(SrcPlaylistActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (kind == 0) {
            activity.views.userAgentCheckBox.requestFocus();
        } else {
            activity.views.enabledHolder.row.requestFocus();
        }
        return true;
    }
}
