/*
 * Turns taps, long presses, flings and scrolls into actions on a channel details screen or a
 * channel list popup, picking the action by the integer gestureType and casting the untyped target
 * to match it. Fling and scroll both reduce the motion to one of four directions through
 * getSwipeDirection. When a view is set, they then drop gestures that start inside an edge band
 * edgeSize wide before dispatching. Types 3 to 5 share the tap, double-tap and long-press handlers
 * of ChannelDetailsActivity, while flings for types 0 to 2 and any unlisted type step a channel
 * selection left or right. Scrolls only act for types 4 and 5, which drive the volume and
 * brightness overlays.
 */
package app.ui.guide;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads2.ChannelDetailsTask;
import app.channellist.ChannelListPopup;
import app.math.RangeUtils;
import app.util.DeviceUtils;
import app.util.PlayerManager;

import com.apex.io.R;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.utils.ThumbCentricSeekBar;

public final class ChannelGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Width of the band along the view's edges, in the same pixel units as MotionEvent
     * coordinates, where a starting fling or scroll is swallowed; it is read only when view is
     * non-null.
     */
    public float edgeSize;
    public View view;
    /**
     * When true, the edge test reads the start point with its axes turned: the inset becomes
     * measured height minus x, the position along the edge becomes y, and the left/right
     * control-layout rules can apply.
     */
    public boolean swapAxes;
    /**
     * Selects the behaviour in every callback: 0 to 5 all expect a ChannelDetailsActivity target,
     * and any other value treats target as a ChannelListPopup on fling.
     */
    public int gestureType;
    /**
     * Receiver of the actions; its runtime class must match gestureType, or the casts in the
     * callbacks throw ClassCastException.
     */
    public Object target;

    /**
     * Sets up edge filtering only; gestureType stays 0 and target stays null until a caller
     * assigns the public fields.
     */
    public ChannelGestureListener(View view, float edgeSize, boolean swapAxes) {

        this.edgeSize = edgeSize;
        this.swapAxes = swapAxes;
        this.view = view;

    }

    /**
     * Type 3 listener using the unturned edge test.
     */
    public ChannelGestureListener(ChannelDetailsActivity channelDetailsActivity, View view, float edgeSize) {
        this(view, edgeSize, false);
        this.gestureType = 3;
        this.target = channelDetailsActivity;
    }

    /**
     * Turned edge test (swapAxes true) combined with any caller-chosen type.
     */
    public ChannelGestureListener(ChannelDetailsActivity channelDetailsActivity, View view, float edgeSize, int type) {
        this(view, edgeSize, true);
        this.gestureType = type;
        this.target = channelDetailsActivity;
    }

    /**
     * With no view, edgeSize stays 0 and the edge filter in onFling and onScroll is skipped
     * entirely.
     */
    public ChannelGestureListener(Object target, int type) {
        this.gestureType = type;
        this.target = target;
    }

    // Maps a swipe to 1 (up), 2 (down), 3 (left) or 4 (right).
    public static int getSwipeDirection(float e1x, float e1y, float e2x, float e2y) {
        // The y argument is e1y - e2y because screen y grows downward, so an upward swipe has a
        // positive rise; adding π here and 180° below gives atan2 + 360°, which the modulo folds
        // into [0, 360). Example: from (100, 200) to (100, 100), atan2(100, 0) = π/2, rad = 3π/2,
        // degree = (270 + 180) % 360 = 90, which returns 1.
        double rad = Math.atan2(e1y - e2y, e2x - e1x) + Math.PI;
        double degree = (rad * 180 / Math.PI + 180) %360;
        float swipe_angle = 45;
        // The tests run up, right, down, and then left as the fallback, so an angle on a shared
        // 45° boundary goes to the first range that RangeUtils.inRange accepts.
        if (RangeUtils.inRange(degree,90-swipe_angle,90+swipe_angle)) {
            return 1;
        } else if (RangeUtils.inRange(degree,0,swipe_angle) || RangeUtils.inRange(degree,360-swipe_angle,360)) {
            return 4;
        } else if (RangeUtils.inRange(degree,270-swipe_angle,270+swipe_angle)) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Types 3 to 5 pass the confirmed tap to the same static handler; GestureDetector calls
        // this only once it is sure no second tap follows.
        switch (gestureType) {
            case 3 -> {
                ChannelDetailsActivity channelDetailsActivity = (ChannelDetailsActivity) target;
                return ChannelDetailsActivity.handleSingleTap(channelDetailsActivity, e);
            }
            case 4 -> {
                ChannelDetailsActivity channelDetailsActivity = (ChannelDetailsActivity) target;
                return ChannelDetailsActivity.handleSingleTap(channelDetailsActivity, e);
            }
            case 5 -> {
                ChannelDetailsActivity channelDetailsActivity = (ChannelDetailsActivity) target;
                return ChannelDetailsActivity.handleSingleTap(channelDetailsActivity, e);
            }
            default -> {
                return super.onSingleTapConfirmed(e);
            }
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Each type turns off long press on its own detector on the activity (3 gestureDetector, 4
        // brightnessGestureDetector, 5 gestureDetector2), and this class never turns it back on.
        switch (gestureType) {
            case 3 -> {
                // Disable long-press support...
                ChannelDetailsActivity channelDetailsActivity = (ChannelDetailsActivity) target;
                // The detector field may still be null when the double tap arrives; the handler is
                // called either way.
                if (channelDetailsActivity.gestureDetector != null) {
                    channelDetailsActivity.gestureDetector.setIsLongpressEnabled(false);
                }
                return ChannelDetailsActivity.handleDoubleTap(channelDetailsActivity);
            }
            case 4 -> {
                // Disable long-press support...
                ChannelDetailsActivity channelDetailsActivity = (ChannelDetailsActivity) target;
                if (channelDetailsActivity.brightnessGestureDetector != null) {
                    channelDetailsActivity.brightnessGestureDetector.setIsLongpressEnabled(false);
                }
                return ChannelDetailsActivity.handleDoubleTap(channelDetailsActivity);
            }
            case 5 -> {
                // Disable long-press support...
                ChannelDetailsActivity channelDetailsActivity = (ChannelDetailsActivity) target;
                if (channelDetailsActivity.gestureDetector2 != null) {
                    channelDetailsActivity.gestureDetector2.setIsLongpressEnabled(false);
                }
                return ChannelDetailsActivity.handleDoubleTap(channelDetailsActivity);
            }
            default -> {
                return super.onDoubleTap(e);
            }
        }
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // A long press gets here only while the detector still has it enabled, which onDoubleTap
        // switches off for types 3 to 5.
        switch (gestureType) {
            case 3 -> {
                ChannelDetailsActivity channelDetailsActivity = (ChannelDetailsActivity) target;
                ChannelDetailsActivity.handleLongPress(channelDetailsActivity);
            }
            case 4 -> {
                ChannelDetailsActivity channelDetailsActivity = (ChannelDetailsActivity) target;
                ChannelDetailsActivity.handleLongPress(channelDetailsActivity);
            }
            case 5 -> {
                ChannelDetailsActivity channelDetailsActivity = (ChannelDetailsActivity) target;
                ChannelDetailsActivity.handleLongPress(channelDetailsActivity);
            }
            default -> super.onLongPress(e);
        }

    }

    @Override
    public final boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        // GestureDetector can pass a null first event when it did not see the down; in that case
        // this returns false without acting.
        if (event1 != null && event2 != null) {
            int direction = getSwipeDirection(event1.getX(), event1.getY(), event2.getX(), event2.getY());
            // Gestures starting in an edge area are consumed without action.
            if (view != null) {
                Context context = view.getContext();
                // The DeviceUtils.isGestureEnabled result is kept under the name rtl and gates
                // only the control-layout rules below; the id swap uses DeviceUtils.isRtl instead.
                boolean rtl = DeviceUtils.isGestureEnabled(context);
                float size, other;
                // other is the distance from the guarded edge and size the position along it.
                // Example without swapping: a start at (30, 980) in a 1000-px-tall view gives size
                // 30 and other 980, and with edgeSize 50 the test height - other = 20 < 50
                // swallows the fling.
                if (swapAxes) {
                    float height = view.getMeasuredHeight();
                    other = height - event1.getX();
                    size = event1.getY();
                } else {
                    size = event1.getX();
                    other = event1.getY();
                }
                if (PlayerManager.pendingReset) {
                    float height = view.getMeasuredHeight();
                    float width = view.getMeasuredWidth();
                    // Brightness sits on the left and volume on the right unless DeviceUtils.isRtl
                    // is true, in which case the two ids trade places.
                    int leftControlLayoutId = R.id.brightness_control_layout;
                    int rightControlLayoutId = R.id.volume_control_layout;
                    boolean rtl1 = DeviceUtils.isRtl(context);
                    if (rtl1) {
                        leftControlLayoutId = R.id.volume_control_layout;
                        rightControlLayoutId = R.id.brightness_control_layout;
                    }
                    // Swallows starts within edgeSize of either end of the other axis and, for
                    // turned views with the flag on, vertical swipes that start within edgeSize of
                    // the outer side of the left or right control layout. With swapAxes, height -
                    // other works out to the start x.
                    if (edgeSize > other || (height - other) < edgeSize || 
                        (view.getId() == leftControlLayoutId && edgeSize > size && rtl && swapAxes && (direction == 1 || direction == 2)) ||
                        (view.getId() == rightControlLayoutId && width - size < edgeSize && rtl && swapAxes && (direction == 1 || direction == 2))) {
                        return true;
                    }
                } else if (DeviceUtils.isTelevision(context) && edgeSize > other) {
                    return true;
                }
            }
            boolean handled;
            switch (gestureType) {
                // Types 0 to 2 step the selection, passing true for a left swipe and false for a
                // right one, and report every direction, up and down included, as handled.
                case 0 -> {
                    ChannelDetailsActivity channelDetailsActivity = (ChannelDetailsActivity) target;
                    handled = true;
                    if (direction == 3) {
                        channelDetailsActivity.channelAdapterHolder.moveSelection(true);
                    }
                    if (direction == 4) {
                        channelDetailsActivity.channelAdapterHolder.moveSelection(false);
                    }
                }
                case 1 -> {
                    ChannelDetailsActivity channelDetailsActivity = (ChannelDetailsActivity) target;
                    handled = true;
                    // Type 1 also skips a finishing activity or a missing holder, but still
                    // returns true.
                    if (direction == 3 && !channelDetailsActivity.isFinishing()) {
                        if (channelDetailsActivity.channelAdapterHolder != null) {
                            channelDetailsActivity.channelAdapterHolder.moveSelection(true);
                        }
                    }
                    if (direction == 4 && !channelDetailsActivity.isFinishing()) {
                        if (channelDetailsActivity.channelAdapterHolder != null) {
                            channelDetailsActivity.channelAdapterHolder.moveSelection(false);
                        }
                    }
                }
                case 2 -> {
                    ChannelDetailsActivity channelDetailsActivity = (ChannelDetailsActivity) target;
                    handled = true;
                    if (direction == 3) {
                        channelDetailsActivity.channelAdapterHolder.moveSelection(true);
                    }
                    if (direction == 4) {
                        channelDetailsActivity.channelAdapterHolder.moveSelection(false);
                    }
                }
                case 3 -> {
                    ChannelDetailsActivity channelDetailsActivity = (ChannelDetailsActivity) target;
                    // Type 3 returns false for a blocked gesture, so the fling is not reported as
                    // consumed.
                    handled = false;
                    // No action while adjusting volume or while the overlay is shown.
                    if (!channelDetailsActivity.isAdjustingVolume
                            && ((ConstraintLayout) channelDetailsActivity.binding2.brightnessPanel.root).getVisibility() != View.VISIBLE) {
                        // Up opens broadcast info and down the channel details; left and right
                        // seek when catchupEnabled or hasCatchup is set and otherwise change
                        // channel, with seekProgress's second argument false for left and true for
                        // right, and zapChannel's first argument true for left.
                        if (direction == 1) {
                            channelDetailsActivity.showBroadcastInfo();
                            handled = true;
                        } else if (direction == 2) {
                            channelDetailsActivity.showChannelDetails(null, null);
                            handled = true;
                        } else if (direction == 3) {
                            if (channelDetailsActivity.catchupEnabled || channelDetailsActivity.hasCatchup) {
                                channelDetailsActivity.seekProgress(0, false, false);
                            } else {
                                channelDetailsActivity.zapChannel(true, false);
                            }
                            handled = true;
                        } else if (direction == 4) {
                            if (channelDetailsActivity.catchupEnabled || channelDetailsActivity.hasCatchup) {
                                channelDetailsActivity.seekProgress(0, true, false);
                            } else {
                                channelDetailsActivity.zapChannel(false, false);
                            }
                            handled = true;
                        }
                    }
                }
                case 4 -> {
                    ChannelDetailsActivity channelDetailsActivity = (ChannelDetailsActivity) target;
                    // Types 4 and 5 leave both the action and the result to
                    // ChannelDetailsActivity.handleSwipe.
                    handled = ChannelDetailsActivity.handleSwipe(channelDetailsActivity, direction);
                }
                case 5 -> {
                    ChannelDetailsActivity channelDetailsActivity = (ChannelDetailsActivity) target;
                    handled = ChannelDetailsActivity.handleSwipe(channelDetailsActivity, direction);
                }
                default -> {
                    // Any other type treats the target as a ChannelListPopup and steps its
                    // selection the same way types 0 to 2 do.
                    ChannelListPopup popup = (ChannelListPopup) target;
                    handled = true;
                    if (direction == 3) {
                        popup.channelAdapterHolder.moveSelection(true);
                    }
                    if (direction == 4) {
                        popup.channelAdapterHolder.moveSelection(false);
                    }
                }
            }
            return handled;
        }
        return false;
    }

    @Override
    public final boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
        if (event1 != null && event2 != null) {
            // Same null guard and edge filter as onFling, so both callbacks agree on which starts
            // are swallowed; a swallowed start returns true before the switch.
            int direction = getSwipeDirection(event1.getX(), event1.getY(), event2.getX(), event2.getY());
            // Gestures starting in an edge area are consumed without action.
            if (view != null) {
                Context context = view.getContext();
                boolean rtl = DeviceUtils.isGestureEnabled(context);
                float size, other;
                if (swapAxes) {
                    float height = view.getMeasuredHeight();
                    other = height - event1.getX();
                    size = event1.getY();
                } else {
                    size = event1.getX();
                    other = event1.getY();
                }
                if (PlayerManager.pendingReset) {
                    float height = view.getMeasuredHeight();
                    float width = view.getMeasuredWidth();
                    int leftControlLayoutId = R.id.brightness_control_layout;
                    int rightControlLayoutId = R.id.volume_control_layout;
                    boolean rtl1 = DeviceUtils.isRtl(context);
                    if (rtl1) {
                        leftControlLayoutId = R.id.volume_control_layout;
                        rightControlLayoutId = R.id.brightness_control_layout;
                    }
                    if (edgeSize > other || (height - other) < edgeSize || 
                        (view.getId() == leftControlLayoutId && edgeSize > size && rtl && swapAxes && (direction == 1 || direction == 2)) ||
                        (view.getId() == rightControlLayoutId && width - size < edgeSize && rtl && swapAxes && (direction == 1 || direction == 2))) {
                        return true;
                    }
                } else if (DeviceUtils.isTelevision(context) && edgeSize > other) {
                    return true;
                }
            }
            // Only horizontal scrolls act, yet types 4 and 5 still return true on vertical
            // scrolls, while every other type returns false.
            switch (gestureType) {
                case 4 -> {
                    if (direction == 3 || direction == 4) {
                        ChannelDetailsActivity channelDetailsActivity = (ChannelDetailsActivity) target;
                        // The activity flag set here is the one onFling type 3 checks to ignore
                        // swipes while volume is being adjusted.
                        channelDetailsActivity.isAdjustingVolume = true;
                        channelDetailsActivity.showVolumeOverlay();
                    }
                }
                case 5 -> {
                    if (direction == 3 || direction == 4) {
                        ChannelDetailsActivity channelDetailsActivity = (ChannelDetailsActivity) target;
                        channelDetailsActivity.brightnessAdjusting = true;
                        ThumbCentricSeekBar seekBar = (ThumbCentricSeekBar) channelDetailsActivity.binding2.brightnessPanel.brightnessSeekBar;
                        int progress = seekBar.getProgress();
                        Handler handler = channelDetailsActivity.handler;
                        ChannelDetailsTask runnable = channelDetailsActivity.volumeHideRunnable;
                        // The percentage comes from the seek bar's current progress through
                        // DeviceUtils.computeLevel with 25; the progress itself is written back
                        // unchanged.
                        int brightnessLevel = DeviceUtils.computeLevel(progress, 25L);
                        seekBar.setProgress(progress);
                        String valueText;
                        boolean rtl = DeviceUtils.isRtl(channelDetailsActivity);
                        // RTL layouts put the percent sign first, e.g. %40 instead of 40%.
                        if (rtl) {
                            valueText = "%" + brightnessLevel;
                        } else {
                            valueText = brightnessLevel + "%";
                        }
                        TextView textView = (TextView) channelDetailsActivity.binding2.brightnessPanel.percentText;
                        textView.setText(valueText);
                        // The auto icon stays only when the mode is 1 and the level is exactly
                        // 100; any other level sets the mode to 0 and picks by threshold: 66 and
                        // up high, 36 to 65 medium, 35 and below low.
                        if (channelDetailsActivity.screenBrightnessMode == 1 && brightnessLevel == 100) {
                            ImageView iconViewWidget = (ImageView) channelDetailsActivity.binding2.brightnessPanel.icon;
                            iconViewWidget.setImageDrawable(channelDetailsActivity.getDrawable(R.drawable.ic_48_brightness_auto));
                        } else {
                            channelDetailsActivity.screenBrightnessMode = 0;
                            if (brightnessLevel > 65) {
                                ImageView iconViewWidget = (ImageView) channelDetailsActivity.binding2.brightnessPanel.icon;
                                iconViewWidget.setImageDrawable(channelDetailsActivity.getDrawable(R.drawable.ic_48_brightness_high));
                            } else if (brightnessLevel > 35) {
                                ImageView iconViewWidget = (ImageView) channelDetailsActivity.binding2.brightnessPanel.icon;
                                iconViewWidget.setImageDrawable(channelDetailsActivity.getDrawable(R.drawable.ic_48_brightness_medium));
                            } else {
                                ImageView iconViewWidget = (ImageView) channelDetailsActivity.binding2.brightnessPanel.icon;
                                iconViewWidget.setImageDrawable(channelDetailsActivity.getDrawable(R.drawable.ic_48_brightness_low));
                            }
                        }
                        ConstraintLayout masterRootLayout = (ConstraintLayout) channelDetailsActivity.binding2.brightnessPanel.root;
                        // Showing this panel also makes type 3 flings on the same activity return
                        // false until the panel is hidden again.
                        masterRootLayout.setVisibility(View.VISIBLE);
                        // Cancel overlay-hide execution and schedule it again.
                        handler.removeCallbacks(runnable);
                        // Each horizontal scroll step pushes the run back, so the runnable fires
                        // 1200 ms after the last one.
                        handler.postDelayed(runnable, 1200L);
                    }
                }
                default -> {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

}
