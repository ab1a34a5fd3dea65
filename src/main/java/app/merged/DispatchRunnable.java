package app.merged;

import android.view.View;
import android.widget.LinearLayout;

import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

/**
 * The player's own mode (14: hides the lock screen's unlock item) of the R8-merged runnable
 * app.tasks.DispatchRunnable, split from it. The original's other modes are ExoPlayer, Crashlytics,
 * Firebase and Cast copies not in the build (see README); the branch below is its text.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target, argument;
    public final int mode;

    public DispatchRunnable(int m, Object x, Object y) {
        mode = m;
        target = x;
        argument = y;
    }

    @Override
    public final void run() {
        ChannelDetailsActivity activity = (ChannelDetailsActivity) target;
        LinearLayout view = (LinearLayout) argument;

        var log1 = ChannelDetailsActivity.logger;
        // The view is hidden only while the activity is not finishing.
        if (!activity.isFinishing()) {
            view.setVisibility(View.GONE);
        }
    }
}
