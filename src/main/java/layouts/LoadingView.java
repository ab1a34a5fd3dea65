package layouts;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apex.io.R;

/**
 * View binding of the included progress overlay (layout content_progress_view): the overlay
 * itself and its text.
 */
public final class LoadingView {
    public final ConstraintLayout container;
    public final TextView label;

    public LoadingView(ConstraintLayout container, TextView label) {
        this.container = container;
        this.label = label;
    }

    public static LoadingView bind(View view) {
        TextView label = view.findViewById(R.id.progress_view_title);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progress_view_title)));
        }
        return new LoadingView((ConstraintLayout) view, label);
    }
}
