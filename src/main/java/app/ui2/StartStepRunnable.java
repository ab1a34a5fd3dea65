package app.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.apex.io.R;
import com.fenvivan.fenvivan.MainActivity;
import com.fenvivan.fenvivan.StartActivity;

import java.util.logging.Logger;

import app.util.DeviceUtils;

// UI steps of StartActivity
public final class StartStepRunnable implements Runnable {
    public final int mode;
    public final StartActivity activity;

    public StartStepRunnable(StartActivity activity, int step) {
        this.mode = step;
        this.activity = activity;
    }

    /**
     * mode picks the step. 0 opens MainActivity, 1 shows backup-restore progress, 2 hands step
     * 4 to the UI thread, 3 hides the panel and shows the message, and any other value shows a
     * generic wait panel.
     */
    @Override
    public final void run() {
        StartActivity activity = this.activity;
        switch (mode) {
            case 0:
                Logger logger = StartActivity.logger;
                // The whole launch is skipped when the activity is already finishing.
                if (!activity.isFinishing()) {
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.addFlags(603979776);
                    // The extra is added only after a restore, so otherwise MainActivity finds
                    // it absent rather than false.
                    if (activity.backupRestored) {
                        intent.putExtra("BackupRestored", true);
                    }
                    activity.startActivity(intent);
                    DeviceUtils.prepareMainLaunch(activity);
                    activity.finish();
                }
                break;
            case 1:
                ((LinearLayout) activity.views.layout).setVisibility(
                        View.VISIBLE);
                ((ProgressBar) activity.views.progressBar).setVisibility(
                        View.VISIBLE);
                ((TextView) activity.views.titleView).setText(
                        activity.getString(R.string.settings_backup_is_restoring));
                ((TextView) activity.views.messageView).setText(
                        activity.getString(R.string.please_wait));
                break;
            case 2:
                Logger logger2 = StartActivity.logger;
                // Step 2 touches no views itself. The view changes happen in step 4, the
                // default branch, on the UI thread.
                activity.runOnUiThread(new StartStepRunnable(activity, 4));
                break;
            case 3:
                ((LinearLayout) activity.views.layout).setVisibility(View.GONE);
                ((TextView) activity.views.messageView).setVisibility(
                        View.VISIBLE);
                break;
            default:
                ((LinearLayout) activity.views.layout).setVisibility(
                        View.VISIBLE);
                ((ProgressBar) activity.views.progressBar).setVisibility(
                        View.VISIBLE);
                ((TextView) activity.views.titleView).setText(activity.getString(R.string.please_wait));
                ((TextView) activity.views.messageView).setVisibility(
                        View.GONE);
                break;
        }
    }
}
