/*
 * Observes two values for a PlaylistFragment, chosen by type: 0 receives the playlist as a List,
 * and any other type receives a loading Boolean. The list branch shows the empty label only for an
 * empty list, reveals the recycler view, copies the entries into the adapter unless the fragment
 * is loading, and then always sets the fragment's loading value to false. The loading branch shows
 * the progress bar while true and hides the list and empty label during that time.
 */
package app.navigation;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.fenvivan.fenvivan.playlists.PlaylistFragment;
import com.fenvivan.fenvivan.utils.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistObserver implements Observer {

    public final int type;
    public final PlaylistFragment fragment;

    public PlaylistObserver(PlaylistFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        PlaylistFragment playlistFragment = this.fragment;
        switch (this.type) {
            case 0:
                // Update the UI with the loaded playlist
                List playlist = (List) obj;
                // A null list, a detached fragment or a destroyed binding skips all UI work, but
                // the loading reset below still runs.
                if (playlist != null && playlistFragment.getContext() != null && playlistFragment.binding != null) {
                    ((TextView) playlistFragment.binding.emptyText).setVisibility(playlist.isEmpty() ? View.VISIBLE : View.GONE);
                    ((CustomRecyclerView) playlistFragment.binding.recyclerView).setVisibility(View.VISIBLE);

                    // Update the data source of the adapter
                    PlaylistListAdapter playlistListAdapter = playlistFragment.playlistAdapter;
                    // While isLoading is true the list is made visible but the adapter keeps its
                    // old items.
                    if (playlistListAdapter != null && !playlistFragment.isLoading) {
                        // A fresh ArrayList is filled so the adapter does not hold the observed
                        // list object itself.
                        playlistListAdapter.items = new ArrayList<>();
                        playlistListAdapter.items.addAll(playlist);
                        playlistListAdapter.refreshItems();
                    }
                }
                // Runs on every emission, even when the guard above failed, so loading always ends
                // after a list arrives.
                playlistFragment.loading.setValue(Boolean.FALSE);
                break;
            default:
                Boolean loading = (Boolean) obj;
                // A false value only hides the progress bar; list and empty-label visibility stay
                // as the list branch left them.
                if (loading != null && playlistFragment.binding != null) {
                    ProgressBar progressBar2 = (ProgressBar) playlistFragment.binding.progressBar;
                    // Then hide/show the progress bar
                    progressBar2.setVisibility(loading ? View.VISIBLE : View.GONE);

                    // While loading, hide the empty label and the list
                    if (loading) {
                        ((TextView) playlistFragment.binding.emptyText).setVisibility(View.GONE);
                        ((CustomRecyclerView) playlistFragment.binding.recyclerView).setVisibility(View.GONE);
                    }
                }
                break;
        }
    }
}
