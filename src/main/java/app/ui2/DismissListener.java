/*
 * Runs when MainActivity's playlist drop-down popup closes: it sets the button back to its
 * drop-down background, animates the dim overlay to alpha 0 and toggles the button's arrow. The
 * overlay fades over the animation rather than at once.
 */
package app.ui2;

import android.view.View;
import android.widget.PopupWindow;

import com.apex.io.R;
import com.fenvivan.fenvivan.MainActivity;
import com.fenvivan.fenvivan.playlists.CustomDropDownButtonView;

public final class DismissListener implements PopupWindow.OnDismissListener {

    public final MainActivity activity;

    public DismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        MainActivity activity = this.activity;
        ((CustomDropDownButtonView)activity.binding.dropDownButton).setBackgroundResource(R.drawable.cell_background_playlist_dropdown);
        ((View)activity.binding.dimView).animate().alpha(0.0f).start();
        ((CustomDropDownButtonView)activity.binding.dropDownButton).toggleArrow();
    }

}
