/*
 * Acts as both the error hook and the completion hook of the watched-toggle task, on the main
 * thread. Either way it dismisses the sheet and hides the overlay; on error it logs a warning, and
 * on success it refreshes the adapter while the activity is alive.
 */
package app.channel.sheet;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.logging.Level;

public final class ReloadCallback implements Consumer, Action {

    public final ChannelActionsFragment fragment;

    public ReloadCallback(ChannelActionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object input) {
        // The cast holds because doOnError only hands over Throwables.
        final Throwable error = (Throwable) input;
        // Hide menu
        fragment.dismiss();
        fragment.hideProgress();
        ChannelActionsFragment.LOG.log(Level.WARNING, error.getMessage(), error);
    }

    @Override
    public void run() {
        // Hide menu
        fragment.dismiss();
        fragment.hideProgress();
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
    }

}
