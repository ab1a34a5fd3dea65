package app.channel.sheet;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.session.u2cau1427u2c7;

import app.async.RunningTask;
import app.core.util.ObjectHolder;
import app.noop.NoOps;
import app.rx.Flow;
import app.rx.ops.ComposeOp;
import app.rx.ops.ConsumerOp;
import app.rx.ops.FunctionOp;
import app.schedulers.Pools;
import app.schedulers.Schedulers;

import com.apex.io.R;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.channelList.ChannelListActivity;

/**
 * Click handler for the channel actions sheet. Action 0 toggles watched, 1 dismisses the sheet,
 * and any other value triggers a back press.
 */
public final class ActionClickListener implements View.OnClickListener {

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
                // The host's loading overlay is shown with a wait message and takes focus.
                // ReloadCallback hides it again. Other host types show no overlay.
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
                // The task is delayed by 1 and runs on the IO scheduler, with results passed
                // through Pools.shared(). ReloadCallback serves as both the error handler and the
                // completion action.
                final Flow source = new FunctionOp(new u2cau1427u2c7(4, fragment, watched), 1);
                final ComposeOp delayed = source.delay(1L, Schedulers.IO).subscribeOn(Schedulers.IO);
                final ComposeOp observed = new ComposeOp(delayed, Pools.shared(), 0);
                final ConsumerOp withError = new ConsumerOp(observed, new ReloadCallback(fragment), NoOps.EMPTY_ACTION);
                final Flow task = new ConsumerOp(withError, NoOps.EMPTY_CONSUMER, new ReloadCallback(fragment));
                // Kept on the fragment so onDestroyView can cancel it if it is still running.
                final RunningTask runningTask = new RunningTask(1);
                task.subscribe(runningTask);
                fragment.loadTask = runningTask;
                break;
            }
            case 1: {
                // Hide dialog
                fragment.dismissSheet(false, false);
                break;
            }
            default: {
                // Reached for action 2, the toolbar navigation icon. It behaves like pressing
                // back.
                fragment.dialog.onBackPressed();
                break;
            }
        }
    }

}
