package app.channeldetails.observers;

/** Runs when the live panel's reload button has finished its turn (kind 1): the programmes load again. */
public final class PanelEndAction implements Runnable {
    public final ChannelSidePanel panel;
    public final int kind;

    public PanelEndAction(ChannelSidePanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (panel.binding != null) {
            panel.updateBroadcastInfo();
        }
    }
}
