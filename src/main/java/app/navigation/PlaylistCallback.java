package app.navigation;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The screen hosting a playlist list; a long press on a row in edit mode hands the row over.
 */
public interface PlaylistCallback {
    void onPlaylistSelected(RecyclerView.ViewHolder holder);
}
