package app.binding;

/** What DispatchRunnable kind 24 reads of the EPG source screen: the view showing the delete's progress. */
public class EpgSourceBinding {
    public final Object messageView;

    public EpgSourceBinding(Object messageView) {
        this.messageView = messageView;
    }
}
