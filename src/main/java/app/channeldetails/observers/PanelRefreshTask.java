package app.channeldetails.observers;

/** Posted by the live panel to load its programmes again (10 s after an EPG still being imported). */
public final class PanelRefreshTask implements Runnable {
    public final ChannelSidePanel panel;
    public final int kind;

    public PanelRefreshTask(ChannelSidePanel panel, int kind) {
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
