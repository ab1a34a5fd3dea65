package app.bridge2;

import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

/**
 * View binding of layout/fragment_archive (the catch-up list of the player screen), written by
 * hand in the shape of a generated one.
 */
public final class FragmentArchiveBinding {
    public final FrameLayout root;
    public final ProgressBar archiveLoadingView;
    public final ListView listArchive;
    /** The list, under the name the player's key handling reads. */
    public final ListView list;

    public FragmentArchiveBinding(FrameLayout root, ProgressBar archiveLoadingView, ListView listArchive) {
        this.root = root;
        this.archiveLoadingView = archiveLoadingView;
        this.listArchive = listArchive;
        this.list = listArchive;
    }
}
