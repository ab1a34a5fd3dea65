package detailsui;

import android.view.View;
import android.widget.PopupWindow;

/** A hint popup over the player screen, kept at its anchor when the screen rotates. */
public class ChannelPopup extends PopupWindow {
    public boolean isShowing;
    public View anchor;

    public void reposition() {
        if (anchor != null && isShowing()) {
            update(anchor, getWidth(), getHeight());
        }
    }
}
