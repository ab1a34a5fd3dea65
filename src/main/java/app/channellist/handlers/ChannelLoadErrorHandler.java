/*
 * Observes a Completable on the channel screen and undoes its busy state when it ends. Both
 * success and failure set the descendant focusability of the list and grid to
 * FOCUS_AFTER_DESCENDANTS and hide the first view in the holder. On success the stored mode goes
 * to setSelectionMode, with true for kind 0 and false for other kinds. On failure the error is
 * logged and a generic toast is shown.
 */
package app.channellist.handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apex.io.R;
import com.fenvivan.fenvivan.channelList.ChannelListActivity;

import java.util.logging.Level;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import app.core.util.ObjectHolder;
import app.util.AppSettings;
import app.util.DeviceUtils;

public final class ChannelLoadErrorHandler implements CompletableObserver {

    public final ChannelListActivity activity;
    public final int mode;
    public final int kind;

    public ChannelLoadErrorHandler(ChannelListActivity activity, int mode, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (kind) {
            default: {
                // Kind 1 and other kinds behave the same here and in onError: the subscription
                // joins the activity's disposables.
                activity.disposables.add(disposable);
                break;
            }
            case 1: {
                activity.disposables.add(disposable);
                break;
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        switch (kind) {
            default: {
                // The message may be null; the Throwable is still passed to the logger with its
                // stack trace.
                ChannelListActivity.LOGGER.log(Level.WARNING, e.getMessage(), e);

                ((ListView) activity.views.listView).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                ((GridView) activity.views.gridView).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

                ((ConstraintLayout) ((ObjectHolder) activity.views.holder).first).setVisibility(View.GONE);
                // Failure leaves the selection mode unchanged; only the focus setting and the
                // hidden view are restored before the toast.
                DeviceUtils.showToast(activity, Toast.LENGTH_LONG, activity.getString(R.string.error_something_went_wrong));
                break;
            }
            case 1: {
                ChannelListActivity.LOGGER.log(Level.WARNING, e.getMessage(), e);

                ((ListView) activity.views.listView).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                ((GridView) activity.views.gridView).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

                ((ConstraintLayout) ((ObjectHolder) activity.views.holder).first).setVisibility(View.GONE);
                DeviceUtils.showToast(activity, Toast.LENGTH_LONG, activity.getString(R.string.error_something_went_wrong));
                break;
            }
        }
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 0: {
                ((ListView) activity.views.listView).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                ((GridView) activity.views.gridView).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

                ((ConstraintLayout) ((ObjectHolder) activity.views.holder).first).setVisibility(View.GONE);
                // Kind 0 applies the mode with true and never resets settings.
                activity.setSelectionMode(mode, true);
                break;
            }
            default: {
                ((ListView) activity.views.listView).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                ((GridView) activity.views.gridView).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

                ((ConstraintLayout) ((ObjectHolder) activity.views.holder).first).setVisibility(View.GONE);

                // For other kinds, mode 2 resets AppSettings before setSelectionMode(mode, false)
                // is called; other modes keep the settings.
                if (mode == 2) {
                    AppSettings.resetSettings();
                }

                activity.setSelectionMode(mode, false);
                break;
            }
        }
    }
}
