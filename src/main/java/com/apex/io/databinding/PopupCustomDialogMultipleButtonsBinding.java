package com.apex.io.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of popup_custom_dialog_multiple_buttons. */
public final class PopupCustomDialogMultipleButtonsBinding {
    public final ConstraintLayout root;
    public final Button buttonOne;
    public final Button buttonTwo;
    public final View separator;

    public PopupCustomDialogMultipleButtonsBinding(ConstraintLayout root, Button buttonOne, Button buttonTwo, View separator) {
        this.root = root;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.separator = separator;
    }
}
