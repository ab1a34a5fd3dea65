package app.channeldetails.observers;

import android.view.KeyEvent;
import android.view.View;

/** Key listener of the live panel's reload button (kind 0) and list (kind 1): the panel moves the focus. */
public final class PanelKeyListener implements View.OnKeyListener {
    public final ChannelSidePanel panel;
    public final int kind;

    public PanelKeyListener(ChannelSidePanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        panel.onKey(v, keyCode, event);
        return false;
    }
}
