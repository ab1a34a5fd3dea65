// The app's name for androidx.core's OnApplyWindowInsetsListener (served): a thin adapter onto the copy's method name.
package viewsupport;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface InsetsListener extends OnApplyWindowInsetsListener {
    WindowInsetsCompat setInsets(android.view.View view, WindowInsetsCompat insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(android.view.View view, WindowInsetsCompat insets) {
        return setInsets(view, insets);
    }
}
