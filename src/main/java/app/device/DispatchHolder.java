package app.device;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.apex.io.R;

/**
 * Merged view holder. Kind 0: the account screens' status view (content_acc_status), primary the
 * spinner and secondary the message. Kind 4: the player menu (popup_items_dialog), primary the root
 * and secondary the list (also itemList / listView).
 */
public final class DispatchHolder {
    public final int kind;
    public final View root;
    public final View primary;
    public final View secondary;
    public final View itemList;
    public final View listView;

    public DispatchHolder(View root, ProgressBar primary, TextView secondary) {
        this(0, root, primary, secondary);
    }

    public DispatchHolder(int kind, View root, View list) {
        this(kind, root, root, list);
    }

    private DispatchHolder(int kind, View root, View primary, View secondary) {
        this.kind = kind;
        this.root = root;
        this.primary = primary;
        this.secondary = secondary;
        this.itemList = secondary;
        this.listView = secondary;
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
