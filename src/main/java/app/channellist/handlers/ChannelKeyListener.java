/*
 * Handles remote and keyboard keys for the channel screen, choosing its behaviour by kind. Kind 0
 * consumes Enter and DPAD_CENTER presses and closes the soft keyboard. Kind 1 works on the list
 * and every other kind on the grid, and both share state kept on the activity. wrapFocus blocks
 * keys until a release, the adapter's repeatDelay follows key repeats, and scrollTopArmed with
 * lastUpdateTime turns two DPAD_DOWN presses on the last item or row into a jump to the first
 * item, with a hint toast in between.
 */
package app.channellist.handlers;

import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Toast;

import com.apex.io.R;
import com.fenvivan.fenvivan.channelList.ChannelListActivity;

import java.util.concurrent.TimeUnit;

import app.util.DeviceUtils;

public final class ChannelKeyListener implements View.OnKeyListener {

    public final ChannelListActivity activity;
    public final int kind;

    public ChannelKeyListener(ChannelListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (kind) {
            case 1: {
                // While wrapFocus is set, every event is consumed. The first ACTION_UP clears it,
                // and because the flag is already false at the next check, that release goes on
                // through the rest of this branch.
                if (activity.wrapFocus && event.getAction() == KeyEvent.ACTION_UP)
                    activity.wrapFocus = false;

                if (activity.wrapFocus)
                    return true;

                if (activity.channelAdapter == null)
                    return false;

                // Held keys send repeats with a count above zero. The adapter gets 300 for those
                // and 0 for a fresh press.
                if (event.getRepeatCount() > 0) {
                    activity.channelAdapter.repeatDelay = 300;
                } else {
                    activity.channelAdapter.repeatDelay = 0;
                }

                // A second DPAD_DOWN press on the last item jumps back to the top
                if (event.getRepeatCount() == 0 && keyCode == KeyEvent.KEYCODE_DPAD_DOWN
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // The press only counts when the list has at least two items, the last one is
                    // selected and the list can scroll either way, so a list that fits on screen
                    // never shows the hint.
                    if (activity.channelAdapter.getCount() > 1
                            && (
                            ((ListView) activity.views.listView).getSelectedItemPosition() + 1
                                    == activity.channelAdapter.getCount()
                    )
                            && (
                            ((ListView) activity.views.listView).canScrollVertically(1)
                                    || ((ListView) activity.views.listView).canScrollVertically(-1)
                    )) {
                        // A second press while armed disarms the flag, cancels the last toast
                        // DeviceUtils kept and selects position 0. It consumes the key so the list
                        // does not move.
                        if (activity.scrollTopArmed) {
                            activity.scrollTopArmed = false;
                            Toast toast = DeviceUtils.lastToast;
                            if (toast != null) {
                                toast.cancel();
                            }
                            ((ListView) activity.views.listView).setSelection(0);
                            return true;
                        } else if (event.getEventTime() - activity.lastUpdateTime
                                > TimeUnit.MILLISECONDS.toMillis(300)) {
                            // The flag is armed only if more than 300 ms have passed since the
                            // previous key event seen here. For example, a press 120 ms after that
                            // event arms nothing and shows no toast.
                            activity.scrollTopArmed = true;
                        }

                        // The flag can only be set here if it was armed just above. The toast and
                        // the ResetFlagRunnable, due 2000 ms later, follow, and the key is still
                        // passed on.
                        if (activity.scrollTopArmed) {
                            DeviceUtils.showToast(activity, Toast.LENGTH_SHORT,
                                    activity.getString(R.string.app_double_press_to_scroll_to_top));
                            activity.mainHandler.postDelayed(new ResetFlagRunnable(activity, 1), 2000);
                        }
                    }
                }

                // Every event that reaches this line, releases included, becomes the reference
                // time for the 300 ms check.
                activity.lastUpdateTime = event.getEventTime();
                return false;
            }
            case 0: {
                // Enter or DPAD_CENTER down is consumed even while the activity is finishing; only
                // the keyboard hide is skipped then.
                if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (!activity.isFinishing()) {
                        DeviceUtils.hideSoftKeyboard(activity.getWindow(), v);
                    }
                    return true;
                }
                return false;
            }
            default: {
                if (activity.wrapFocus && event.getAction() == KeyEvent.ACTION_UP)
                    activity.wrapFocus = false;

                if (activity.wrapFocus)
                    return true;

                if (activity.channelAdapter == null)
                    return false;

                if (event.getRepeatCount() > 0) {
                    activity.channelAdapter.repeatDelay = 300;
                } else {
                    activity.channelAdapter.repeatDelay = 0;
                }

                // A second DPAD_DOWN press on the last row jumps back to the top
                if (event.getRepeatCount() == 0 && keyCode == KeyEvent.KEYCODE_DPAD_DOWN
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // The grid branch needs more items than columns, that is, at least two rows.
                    if (activity.channelAdapter.getCount()
                            > ((GridView) activity.views.gridView).getNumColumns()) {
                        // Counts the items in the last row. With 10 items and 4 columns, 10 % 4 =
                        // 2, so positions 8 and 9 qualify (9 > 8). With 12 items the remainder 0
                        // becomes 4, which covers positions 8 to 11.
                        int lastRowItems = activity.channelAdapter.getCount() % ((GridView) activity.views.gridView).getNumColumns();
                        if (lastRowItems == 0)
                            lastRowItems = ((GridView) activity.views.gridView).getNumColumns();

                        if (
                                (
                                        ((GridView) activity.views.gridView).getSelectedItemPosition() + 1
                                                > activity.channelAdapter.getCount() - lastRowItems
                                )
                                        && (
                                        ((GridView) activity.views.gridView).canScrollVertically(1)
                                                || ((GridView) activity.views.gridView).canScrollVertically(-1)
                                )) {

                            if (activity.scrollTopArmed) {
                                activity.scrollTopArmed = false;
                                Toast toast = DeviceUtils.lastToast;
                                if (toast != null) {
                                    toast.cancel();
                                }
                                ((GridView) activity.views.gridView).setSelection(0);
                                return true;
                            } else if (event.getEventTime() - activity.lastUpdateTime
                                    > TimeUnit.MILLISECONDS.toMillis(300)) {

                                activity.scrollTopArmed = true;
                            }

                            if (activity.scrollTopArmed) {
                                DeviceUtils.showToast(activity, Toast.LENGTH_SHORT,
                                        activity.getString(R.string.app_double_press_to_scroll_to_top));
                                // The runnable gets kind 0 here, where the list branch passes 1.
                                activity.mainHandler.postDelayed(new ResetFlagRunnable(activity, 0), 2000);
                            }
                        }
                    }
                }

                activity.lastUpdateTime = event.getEventTime();
                return false;
            }
        }
    }
}
