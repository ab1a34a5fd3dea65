/*
 * Handles clicks from the channel actions sheet, choosing what to do from the integer code given
 * at construction. Code 0 closes the dialog and shows the host activity's "please wait" overlay.
 * It then runs a u2cau1427u2c7 action on a background thread with the inverted watched flag and
 * hands the outcome to ReloadCallback. Code 1 dismisses the sheet, and any other code forwards a
 * back press to the dialog.
 */
package app.channel.sheet;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.session.u2cau1427u2c7;

import app.core.util.ObjectHolder;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import com.apex.io.R;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.channelList.ChannelListActivity;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Click code set by ChannelActionsFragment: 0 for the watched button, 1 for the sheet's root
     * view, 2 for the toolbar navigation icon.
     */
    public final int action;
    public final ChannelActionsFragment fragment;

    public ActionClickListener(ChannelActionsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Hide dialog
                fragment.dialog.hide();
                // Toggle watched
                final boolean watched = !fragment.watched;
                // The overlay lives in a different view holder in each host activity, so the
                // activity type picks where to look; with any other host no overlay is shown, but
                // the task still runs.
                if (fragment.getActivity() instanceof ChannelListActivity) {
                    ChannelListActivity activity = (ChannelListActivity) fragment.getActivity();
                    ((ConstraintLayout) ((ObjectHolder) activity.views.loadingHolder).first).setVisibility(View.VISIBLE);
                    ((TextView) ((ObjectHolder) activity.views.loadingHolder).second).setText(R.string.please_wait);
                    ((ConstraintLayout) ((ObjectHolder) activity.views.loadingHolder).first).requestFocus();
                } else if (fragment.getActivity() instanceof ChannelDetailsActivity) {
                    ChannelDetailsActivity activity = (ChannelDetailsActivity) fragment.getActivity();
                    ((ConstraintLayout) ((ObjectHolder) activity.channelAdapterHolder.holders.loadingHolder).first)
                            .setVisibility(View.VISIBLE);
                    ((TextView) ((ObjectHolder) activity.channelAdapterHolder.holders.loadingHolder).second)
                            .setText(R.string.please_wait);
                    ((ConstraintLayout) ((ObjectHolder) activity.channelAdapterHolder.holders.loadingHolder).first)
                            .requestFocus();
                }
                // The task is delayed by 1 ms and runs on the IO scheduler, with results passed
                // to the main thread. ReloadCallback serves as both the error handler and the
                // completion action.
                final Completable source = Completable.fromAction(new u2cau1427u2c7(4, fragment, watched));
                final Completable delayed = source.delay(1L, TimeUnit.MILLISECONDS, Schedulers.io()).subscribeOn(Schedulers.io());
                final Completable observed = delayed.observeOn(AndroidSchedulers.mainThread());
                final Completable withError = observed.doOnError(new ReloadCallback(fragment));
                final Completable task = withError.doOnComplete(new ReloadCallback(fragment));
                // Both handlers are empty because the doOnError and doOnComplete hooks already do
                // the work; supplying an error consumer keeps a failure from reaching RxJava's
                // global error handler.
                final Disposable runningTask = task.subscribe(() -> { }, error -> { });
                // Kept on the fragment so its onDestroyView can dispose the task if the view goes
                // away before the work finishes.
                fragment.loadTask = runningTask;
                break;
            }
            case 1: {
                // Hide dialog
                fragment.dismiss();
                break;
            }
            // Code 2, the toolbar close icon, lands here.
            default: {
                fragment.dialog.onBackPressed();
                break;
            }
        }
    }

}
