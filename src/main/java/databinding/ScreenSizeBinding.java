package databinding;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apex.io.R;

/**
 * View binding of activity_screen_size: the container whose padding shows the usable screen area.
 */
public final class ScreenSizeBinding {

    public final ConstraintLayout container;

    public ScreenSizeBinding(ConstraintLayout container) {
        this.container = container;
    }

    public static ScreenSizeBinding inflate(LayoutInflater inflater) {
        return new ScreenSizeBinding((ConstraintLayout) inflater.inflate(R.layout.activity_screen_size, null, false));
    }
}
