package app.device;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.apex.io.R;

/**
 * Merged view holder. Kind 0: the account screens' status view (content_acc_status), primary the
 * spinner and secondary the message. Kind 4: the player menu (popup_items_dialog), primary the root
 * and secondary the list (also itemList / listView). Kind 5: Firebase In-App Messaging's analytics
 * connector (app.analytics2.AnalyticsHub, origin "fiam"): the measurement SDK and the listener it
 * serves; In-App Messaging is not served, so nothing sends it events.
 */
public final class DispatchHolder {
    public final int kind;
    public final View root;
    public final View primary;
    public final View secondary;
    public final View itemList;
    public final View listView;
    public final com.google.android.gms.measurement.api.AppMeasurementSdk sdk;
    public final app.connector.ChannelDetailsFragment listener;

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
        this.sdk = null;
        this.listener = null;
    }

    public DispatchHolder(com.google.android.gms.measurement.api.AppMeasurementSdk sdk, app.connector.ChannelDetailsFragment listener) {
        this.kind = 5;
        this.root = null;
        this.primary = null;
        this.secondary = null;
        this.itemList = null;
        this.listView = null;
        this.sdk = sdk;
        this.listener = listener;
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
