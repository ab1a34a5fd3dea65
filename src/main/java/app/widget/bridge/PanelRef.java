package app.widget.bridge;

import android.view.View;

/** One panel of the player screen, under the member names the ad fade reads (rootView, rootLayout, container). */
public final class PanelRef {
    public final View rootView;
    public final View rootLayout;
    public final View container;

    public PanelRef(View view) {
        this.rootView = view;
        this.rootLayout = view;
        this.container = view;
    }
}
