package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * View binding of fragment_live (the live programme panel). emptyText and progressContainer are the
 * names the panel's observers give the empty text and the reload overlay.
 */
public final class DeviceDialogBinding {
    public final FrameLayout root;
    public final ListView listLive;
    public final TextView emptyView;
    public final ProgressBar loadingView;
    public final ImageButton reloadButton;
    public final FrameLayout reloadList;
    public final View emptyText;
    public final View progressContainer;
    /** The same views under the names the player's key handling reads. */
    public final View frame;
    public final View button;
    public final View text;
    public final View list;

    public DeviceDialogBinding(FrameLayout root, ListView listLive, TextView emptyView, ProgressBar loadingView,
                               ImageButton reloadButton, FrameLayout reloadList) {
        this.root = root;
        this.listLive = listLive;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.reloadButton = reloadButton;
        this.reloadList = reloadList;
        this.emptyText = emptyView;
        this.progressContainer = reloadList;
        this.frame = reloadList;
        this.button = reloadButton;
        this.text = emptyView;
        this.list = listLive;
    }
}
