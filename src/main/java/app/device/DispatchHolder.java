package app.device;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.apex.io.R;

/** View binding of the account screens' status view (content_acc_status): a spinner and a message. */
public final class DispatchHolder {
    public final View root;
    public final ProgressBar primary;
    public final TextView secondary;

    public DispatchHolder(View root, ProgressBar primary, TextView secondary) {
        this.root = root;
        this.primary = primary;
        this.secondary = secondary;
    }

    public static DispatchHolder bind(View view) {
        ProgressBar loading = view.findViewById(R.id.acc_loading);
        TextView message = view.findViewById(R.id.acc_message);
        if (loading == null || message == null) {
            int missing = loading == null ? R.id.acc_loading : R.id.acc_message;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missing));
        }
        return new DispatchHolder(view, loading, message);
    }
}
