package com.fenvivan.fenvivan.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * SeekBar whose thumb does not jump to the finger: every event of a gesture is shifted by the
 * distance from the touch-down point to the thumb centre.
 */
public final class ThumbCentricSeekBar extends AppCompatSeekBar {

    public Float touchOffsetX;
    public Float touchOffsetY;

    public ThumbCentricSeekBar(Context ctx, AttributeSet attrs) {
        super(ctx, attrs, 0);
    }

    @Override
    public final synchronized void onMeasure(int width, int height) {
        super.onMeasure(width, height);
        // The superclass measures first, and its result is then reported with width and height
        // swapped, so a bar measured at 300 by 40 reports 40 by 300.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Later events shifted by this offset act as if the touch began at the thumb centre
            // plus the thumb offset, so a drag starts from the current value.
            touchOffsetX = getThumb().getBounds().centerX() - event.getX() + getThumbOffset();
            touchOffsetY = getThumb().getBounds().centerY() - event.getY() + getThumbOffset();
        }

        if (touchOffsetX != null && touchOffsetY != null) {
            event.offsetLocation(touchOffsetX, touchOffsetY);
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            touchOffsetX = null;
            touchOffsetY = null;
        }

        return super.onTouchEvent(event);
    }
}
