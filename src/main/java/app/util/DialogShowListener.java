/*
 * Dialog show listener with two behaviours picked by mode. Mode 0 casts target to a Window and
 * clears FLAG_NOT_FOCUSABLE so the window can take focus; any other mode casts target to
 * ChannelDetailsActivity and clears focus from its info button, so target must match the mode.
 */
package app.util;

import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

public final class DialogShowListener implements DialogInterface.OnShowListener {

	public final Object target;

	public final int mode;

	public void onShow(final DialogInterface dialogInterface) {
		switch (this.mode) {
			case 0:
				final Window window = (Window) this.target;
				window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
				break;
			default:
				ChannelDetailsActivity activity = (ChannelDetailsActivity) this.target;
				if (dialogInterface != null) {
					activity.binding.infoButton.clearFocus();
				}
				break;
		}
	}

	public DialogShowListener(Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}
}
