/*
 * Runnable that applies the held LayoutParams to a PopupDialog's window when run. Both mode values
 * take the same path, so mode does not change the result.
 */
package app.util;

import android.app.Dialog;
import android.view.WindowManager;

import app.globalsearch.PopupDialog;

public final class WindowLayoutRunnable implements Runnable {
	public final Dialog dialog;
	public final WindowManager.LayoutParams layoutParams;

	public final int mode;

	public WindowLayoutRunnable(final PopupDialog dialog, final WindowManager.LayoutParams layoutParams, final int mode) {
		this.mode = mode;
		this.dialog = dialog;
		this.layoutParams = layoutParams;
	}

	public void run() {
		switch (this.mode) {
			case 0:
				final WindowManager.LayoutParams layoutParams = this.layoutParams;
				final Dialog dialog = this.dialog;
				// setAttributes receives the same params object the constructor was given, so any
				// change made to it before run is what gets applied.
				dialog.getWindow().setAttributes(layoutParams);
				break;
			default:
				final WindowManager.LayoutParams layoutParams2 = this.layoutParams;
				final Dialog dialog2 = this.dialog;
				dialog2.getWindow().setAttributes(layoutParams2);
				break;
		}
	}
}
