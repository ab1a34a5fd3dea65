package app.statusview;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.apex.io.R;

/** View binding of the status view (content_acc_status): a spinner and a message. */
public final class StatusViewBinding {
    public final View root;
    public final ProgressBar primary;
    public final TextView secondary;

    public StatusViewBinding(View root, ProgressBar primary, TextView secondary) {
        this.root = root;
        this.primary = primary;
        this.secondary = secondary;
    }

    public static StatusViewBinding bind(View view) {
        ProgressBar loading = view.findViewById(R.id.acc_loading);
        TextView message = view.findViewById(R.id.acc_message);
        if (loading == null || message == null) {
            int missing = loading == null ? R.id.acc_loading : R.id.acc_message;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missing));
        }
        return new StatusViewBinding(view, loading, message);
    }
}
