package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.apex.io.R;

/**
 * View binding of layout/content_groups_empty_playlist: shown when no playlist is chosen.
 */
public final class EmptyPlaylistBinding {
    public final FrameLayout container;
    public final Button button;
    public final Button settingsButton;

    private EmptyPlaylistBinding(FrameLayout container, Button button, Button settingsButton) {
        this.container = container;
        this.button = button;
        this.settingsButton = settingsButton;
    }

    public FrameLayout getRoot() {
        return container;
    }

    public static EmptyPlaylistBinding bind(View root) {
        int id = R.id.empty_playlist_button;
        Button button = root.findViewById(id);
        if (button != null) {
            id = R.id.empty_playlist_settings_button;
            Button settingsButton = root.findViewById(id);
            if (settingsButton != null) {
                return new EmptyPlaylistBinding((FrameLayout) root, button, settingsButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
