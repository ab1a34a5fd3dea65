package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apex.io.R;

/**
 * View binding of content_progress_view, the full-screen progress overlay with its message.
 */
public final class ProgressViewBinding {

    public final ConstraintLayout root;
    public final TextView title;

    public ProgressViewBinding(ConstraintLayout root, TextView title) {
        this.root = root;
        this.title = title;
    }

    public static ProgressViewBinding bind(View view) {
        TextView title = view.findViewById(R.id.progress_view_title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.progress_view_title)));
        }
        return new ProgressViewBinding((ConstraintLayout) view, title);
    }
}
