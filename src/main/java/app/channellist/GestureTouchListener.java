/*
 * Feeds every touch on a view to a GestureDetector backed by ChannelGestureListener in mode 6,
 * without consuming the touch.
 */
package app.channellist;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.ui.guide.ChannelGestureListener;

public final class GestureTouchListener implements View.OnTouchListener {
    public final ChannelListPopup fragment;
    public final GestureDetector gestureDetector;

    public GestureTouchListener(ChannelListPopup fragment) {
        this.fragment = fragment;
        this.gestureDetector = new GestureDetector(fragment.activity, new ChannelGestureListener(this, 6));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        // Returning false leaves the event to the view's own touch handling.
        return false;
    }
}
