package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.apex.io.R;

/**
 * View binding of layout/content_groups_error: shown when the playlist gave no groups although the
 * network is up.
 */
public final class ErrorStateBinding {
    public final FrameLayout container;
    public final Button button;

    private ErrorStateBinding(FrameLayout container, Button button) {
        this.container = container;
        this.button = button;
    }

    public FrameLayout getRoot() {
        return container;
    }

    public static ErrorStateBinding bind(View root) {
        Button button = root.findViewById(R.id.error_state_button);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(R.id.error_state_button));
        }
        return new ErrorStateBinding((FrameLayout) root, button);
    }
}
