package app.navigation;

import android.view.View;
import android.widget.CompoundButton;

import com.fenvivan.fenvivan.playlists.SrcPlaylistActivity;

/**
 * The check box "default user agent": checked hides and clears the user agent field.
 */
public final class UserAgentCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SrcPlaylistActivity activity;
    public final int kind;

    public UserAgentCheckListener(SrcPlaylistActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            activity.views.userAgentEdit.setText("");
            activity.views.userAgentEdit.setVisibility(View.GONE);
        } else {
            activity.views.userAgentEdit.setVisibility(View.VISIBLE);
        }
        activity.updateFocusOrder();
    }
}
