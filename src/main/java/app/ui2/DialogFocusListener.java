/*
 * Hides the soft keyboard through a ParentalControlDialog's window when one of its fields loses
 * focus. Both mode values behave the same: gaining focus is ignored, and nothing happens while the
 * holder has no dialog.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

import app.util.DeviceUtils;

public final class DialogFocusListener implements View.OnFocusChangeListener {

    public final int mode;
    public final ParentalControlDialog holder;

    public DialogFocusListener(ParentalControlDialog holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (mode) {
            case 0:
                if (!hasFocus) {
                    Dialog dia = holder.dialog;
                    if (dia != null) {
                        DeviceUtils.hideKeyboard(dia.getWindow(), view);
                    }
                }
                break;
            default:
                Dialog dia = holder.dialog;
                if (!hasFocus && dia != null) {
                    DeviceUtils.hideKeyboard(dia.getWindow(), view);
                }
                break;
        }
    }

}
