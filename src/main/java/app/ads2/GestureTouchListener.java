/*
 * Passes touch events to one of the activity's three gesture detectors, chosen by the mode given
 * at construction: 0 uses gestureDetector, 1 uses gestureDetector2, and any other value uses
 * brightnessGestureDetector. After each event, long-press detection is turned back on if it had
 * been switched off.
 */
package app.ads2;

import android.view.MotionEvent;
import android.view.View;

import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

/** @noinspection ClassCanBeRecord*/
public final class GestureTouchListener
        implements View.OnTouchListener {
    public final ChannelDetailsActivity activity;
    public final int mode;

    public GestureTouchListener(ChannelDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                if (activity.gestureDetector != null) {
                    activity.gestureDetector.onTouchEvent(event);
                    if (!activity.gestureDetector.isLongpressEnabled()) {
                        activity.gestureDetector.setIsLongpressEnabled(true);
                    }
                }
                // Mode 0 consumes every touch, even when its detector is null, so the view's own
                // touch and click handling never sees these events.
                return true;
            case 1:
                if (activity.gestureDetector2 != null) {
                    activity.gestureDetector2.onTouchEvent(event);
                    if (!activity.gestureDetector2.isLongpressEnabled()) {
                        activity.gestureDetector2.setIsLongpressEnabled(true);
                        // Modes other than 0 consume an event only when long-press was found
                        // disabled and re-enabled; every other event returns false and passes on
                        // to the view.
                        return true;
                    }
                }
                return false;
            default:
                if (activity.brightnessGestureDetector != null) {
                    activity.brightnessGestureDetector.onTouchEvent(event);
                    if (!activity.brightnessGestureDetector.isLongpressEnabled()) {
                        activity.brightnessGestureDetector.setIsLongpressEnabled(true);
                        return true;
                    }
                }
                return false;
        }
    }
}
