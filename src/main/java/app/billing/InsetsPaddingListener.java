/*
 * Pads the bottom of the account view by the keyboard's bottom inset minus the system bar inset,
 * never below zero, and returns the insets unchanged.
 */
package app.billing;

import android.view.View;
import android.view.WindowInsets;

import com.fenvivan.fenvivan.account.AccountFragment;

import java.util.logging.Logger;

public final class InsetsPaddingListener implements View.OnApplyWindowInsetsListener {

    @Override
    public WindowInsets onApplyWindowInsets(View accountView, WindowInsets insets) {
        Logger logger = AccountFragment.logger;
        int bottomSystemInset = insets.getInsets(WindowInsets.Type.systemBars()).bottom;
        int bottomImeInset = insets.getInsets(WindowInsets.Type.ime()).bottom;
        // Padding is left alone only while the keyboard is reported visible but its inset is still
        // 0. When the keyboard is hidden, its inset is 0 and the padding resets to 0.
        if (!insets.isVisible(WindowInsets.Type.ime()) || bottomImeInset > 0) {
            accountView.setPadding(0, 0, 0, Math.max(0, bottomImeInset - bottomSystemInset));
        }
        return insets;
    }
}
