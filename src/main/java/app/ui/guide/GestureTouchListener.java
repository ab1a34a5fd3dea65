/*
 * Feeds every touch event on a view into a GestureDetector, whose listener then fires the tap,
 * fling and scroll callbacks. Every mode forwards the event the same way and differs only in which
 * logger it reads, if any.
 */
package app.ui.guide;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.logging.SharedLogger;

import java.util.logging.Logger;

public final class GestureTouchListener implements View.OnTouchListener {
    public final int mode;
    public final GestureDetector detector;

    public GestureTouchListener(GestureDetector detector, int mode) {
            this.mode = mode;
            this.detector = detector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0 -> {
                Logger logger = GuideLogger.LOGGER;
                GestureDetector gestureDetector = detector;
                gestureDetector.onTouchEvent(event);
            }
            case 1 -> {
                Logger logger = GuideLogger.LOGGER;
                GestureDetector gestureDetector = detector;
                gestureDetector.onTouchEvent(event);
            }
            case 2 -> {
                Logger logger = SharedLogger.LOGGER;
                GestureDetector gestureDetector = detector;
                gestureDetector.onTouchEvent(event);
            }
            case 3 -> {
                Logger logger = SharedLogger.LOGGER;
                GestureDetector gestureDetector = detector;
                gestureDetector.onTouchEvent(event);
            }
            default -> {
                detector.onTouchEvent(event);
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs; later events of a gesture arrive only if the view claims the down event.
        return false;
    }
}
