/*
 * Handles results from an Rx stream for the channel side panel, choosing behaviour by the fixed
 * kind given at construction. Kind 0 receives a program list, adds it to the panel and may start
 * the archive load. Any other kind receives a Throwable and logs it at warning level. Both paths
 * then hide the loading view and clear the panel's loading flag.
 */
package app.channeldetails.observers;

import app.archive.ArchiveFragment;

import java.util.List;
import java.util.logging.Level;

public final class ChannelDetailsConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final ChannelSidePanel owner;

    public ChannelDetailsConsumer(ChannelSidePanel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {

        int id = kind;
        ChannelSidePanel owner= this.owner;


        switch (id) {
            case 0:
                List programs = (List) value;
                owner.addPrograms(programs);

                ArchiveFragment archiveHolder = owner.activity.castDeviceHolder;
                // Archive data is requested only when a holder exists, it has not loaded yet, and
                // catchup is disabled.
                if ((archiveHolder != null) && !archiveHolder.hasLoaded) {
                    if (!owner.activity.catchupEnabled) {
                        archiveHolder.loadArchiveData();
                    }
                }

                owner.hideLoading();
                owner.loading = false;
                break;


            default:
                // A non-Throwable value here would throw ClassCastException.
                Throwable throwable = (Throwable) value;

                ChannelSidePanel.LOGGER.log(Level.WARNING, throwable.getMessage(), throwable);
                owner.hideLoading();

                owner.loading = false;
                break;
        }

    }
}
