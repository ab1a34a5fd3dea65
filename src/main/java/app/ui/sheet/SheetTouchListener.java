/*
 * Touch listener whose mode decides whether touches are consumed: modes 0 and 1 return true and
 * swallow every event, while any other mode returns false so the event passes on.
 */
package app.ui.sheet;

import android.view.MotionEvent;
import android.view.View;

public final class SheetTouchListener implements View.OnTouchListener {
    public final int mode;

    public SheetTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                return true;
            case 1:
                return true;
        }

        return false;
    }
}
