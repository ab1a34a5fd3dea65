package app.navigation;

import android.view.View;

import com.fenvivan.fenvivan.playlists.SrcPlaylistActivity;

/**
 * Runs after the EPG rows changed visibility: kind 0 (the selected-EPG row appeared) scrolls it
 * into view, kind 1 keeps the focus on the "all EPGs" switch row.
 */
public final class SrcPlaylistLayoutTask implements Runnable {

    public final SrcPlaylistActivity activity;
    public final int kind;

    public SrcPlaylistLayoutTask(SrcPlaylistActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            View row = activity.views.useSelectedEpgsHolder.root;
            activity.views.scrollView.smoothScrollTo(0, row.getBottom());
        } else {
            activity.views.useAllEpgsHolder.row.requestFocus();
        }
    }
}
