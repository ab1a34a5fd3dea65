package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout/popup_parental_control. The fields keep the names ParentalControlDialog
 * reads them by.
 */
public final class ParentalControlBinding {
    /** Root. */
    public final ConstraintLayout ʳˋˑ;
    /** The action button: activate, block, unblock, watch or continue. */
    public final Button ʲʴʾ;
    /** Close button. */
    public final Button ʾˁʴ;
    /** New password. */
    public final EditText ᵔʻˏ;
    /** The password asked for. */
    public final EditText ˆיʾ;
    /** "Ask for the password every time" check box. */
    public final CheckBox ˊʾˌ;
    /** Hint under the check box. */
    public final TextView ʲˇʴ;
    /** New password repeated. */
    public final EditText ˏˆˉ;
    /** Separator above the check box. */
    public final View ʽˇʾ;

    public ParentalControlBinding(ConstraintLayout root, Button activateButton, Button closeButton, EditText newPassword,
                                  EditText oldPassword, CheckBox passwordFrequency, TextView passwordFrequencyHint,
                                  EditText repeatPassword, View separator) {
        ʳˋˑ = root;
        ʲʴʾ = activateButton;
        ʾˁʴ = closeButton;
        ᵔʻˏ = newPassword;
        ˆיʾ = oldPassword;
        ˊʾˌ = passwordFrequency;
        ʲˇʴ = passwordFrequencyHint;
        ˏˆˉ = repeatPassword;
        ʽˇʾ = separator;
    }

    public ConstraintLayout getRoot() {
        return ʳˋˑ;
    }
}
