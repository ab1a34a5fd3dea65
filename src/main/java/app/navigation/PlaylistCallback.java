package app.navigation;

import androidx.recyclerview.widget.RecyclerView;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The screen hosting a playlist list; a long press on a row in edit mode hands the row over.
 * R8 merged the playlist-update observer (app.wrapper2.MultiDelegate: subscribed, failed, done)
 * into this interface, so each side has defaults for the other's callbacks.
 */
public interface PlaylistCallback {
    default void onPlaylistSelected(RecyclerView.ViewHolder holder) {
    }

    default void onStateChanged(Disposable disposable) {
    }

    default void onError(Throwable error) {
    }

    default void resetPlaylistView() {
    }
}
