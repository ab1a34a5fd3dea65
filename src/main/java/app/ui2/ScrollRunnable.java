/*
 * Scrolls a RecyclerView to a stored adapter position when run. Mode 0 also requests focus for the
 * list after scrolling; any other mode only scrolls.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvivan.fenvivan.MainActivity;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

import java.util.logging.Logger;

public final class ScrollRunnable implements Runnable {

    public final int mode;
    public final RecyclerView view;
    public final int position;

    public ScrollRunnable(RecyclerView view, int position, int mode) {
        this.mode = mode;
        this.view = view;
        this.position = position;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        RecyclerView view = this.view;
        int position = this.position;
        switch(mode) {
            case 0:
                Logger logger = MainActivity.logger;
                // scrollToPosition jumps straight to the position with no smooth-scroll animation,
                // and focus is requested only after that jump.
                view.scrollToPosition(position);
                view.requestFocus();
                break;
            default:
                logger = ChannelDetailsActivity.logger;
                view.scrollToPosition(position);
        }
    }
}
