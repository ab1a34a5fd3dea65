/*
 * Builds a full-screen popup menu as a dialog whose rows depend on the current stream state and
 * the device type. onCreateDialog inflates the layout, keeps the root and list view in the
 * DispatchHolder stored in views, and wires the click, item-click and key listeners. It then calls
 * populateItems, which builds PopupItem rows and installs a new PopupItemAdapter on the list. A
 * configuration change reapplies orientation and rebuilds the rows, pausing closes the dialog
 * through updateState, and dismissal is forwarded to dismissListener when one is set. The views
 * field is set in onCreateDialog and cleared in onDestroyView, so populateItems needs to run
 * between those two calls.
 */
package app.popup;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apex.io.R;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

import java.util.ArrayList;

import app.binding.ViewBinder;
import app.device.DispatchHolder;
import app.globalsearch.PopupDialog;
import app.globalsearch.SearchKeyListener;
import app.render.RenderNodeUtils;
import app.ui.guide.ChannelDetailsDismissListener;
import app.ui.guide.ItemClickListener;
import app.ui.menu.ChannelActionListener;
import app.ui2.ScreenFragment;
import app.util.AppUtils;
import app.util.DeviceUtils;
import app.util.NativeBridge;
import app.util.PlayerManager;
import app.util.StreamUtils;

public class ItemsDialogFragment extends ScreenFragment {

    /**
     * Created in onCreateDialog; populateItems reads its context for the device checks and for the
     * adapter.
     */
    public PopupDialog dialog;
    /**
     * The picture-in-picture row is added only while this is non-null.
     */
    public ActivityManager activityManager;
    public ChannelDetailsActivity channelActivity;
    /**
     * Holds the root layout as primary and the list view as secondary; null after onDestroyView.
     */
    public DispatchHolder views;
    /**
     * Optional; when non-null it is told of each dismissal after the base class has handled it.
     */
    public ChannelDetailsDismissListener dismissListener;

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        dialog = new PopupDialog(this, getContext(), DeviceUtils.getPopupTheme(getContext()), 16);
        AppUtils.setupFullscreenDialog(getActivity(), dialog);
        View view = LayoutInflater.from(dialog.getContext()).inflate(R.layout.popup_items_dialog, null, false);
        ListView list = (ListView) ViewBinder.findRequiredView2(view, R.id.popup_items_list_view);
        // A missing list view fails at once with the resource name of the expected ID in the
        // message.
        if (list == null) {
            String resourceName = view.getResources().getResourceName(R.id.popup_items_list_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        views = new DispatchHolder(4, view, list);
        dialog.setContentView((ConstraintLayout) views.primary);
        // -1 is MATCH_PARENT for both width and height, so the dialog fills the window.
        dialog.getWindow().setLayout(-1, -1);
        DeviceUtils.applyOrientation((ConstraintLayout) views.primary, getResources().getConfiguration().orientation);
        ((ConstraintLayout) views.primary).setOnClickListener(new ChannelActionListener(this, 14));
        ((ListView) views.secondary).setOnItemClickListener(new ItemClickListener(this, 11));
        ((ListView) views.secondary).setOnKeyListener(new SearchKeyListener(this, 3));
        // Rows are built last, once the list and its listeners exist.
        populateItems();
        return dialog;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both the orientation and the set of rows can depend on the new configuration, so both
        // are redone and the adapter is replaced rather than updated.
        DeviceUtils.applyOrientation((ConstraintLayout) views.primary, newConfig.orientation);
        populateItems();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // populateItems and onConfigurationChanged need this to be non-null.
        views = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        ChannelDetailsDismissListener dismissListener = this.dismissListener;
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        updateState(false, false);
    }

    public final void populateItems() {
        // The dimmed flag of the search, picture-in-picture and lock rows is the negation of this
        // result, so those rows are faded when playback is not blocked; every other row passes
        // false.
        boolean blocked = NativeBridge.isPlaybackBlocked();
        boolean notBlocked = !blocked;
        ArrayList items = new ArrayList();
        // Rows appear in insertion order; their numeric ids (1 search, 2 list, 3 guide, 6 scaling,
        // 5 renderer, 7 picture-in-picture, 8 lock, 4 external player) are separate from that
        // order.
        items.add(new PopupItem(getString(R.string.global_search), 1, R.drawable.ic_24_search_global, notBlocked));
        int groupType = StreamUtils.getCurrentGroup().getType();
        // Group type 1 titles the row as the movie list, 2 as the series list, and any other type
        // as the channel list; the id stays 2 in every case.
        items.add(new PopupItem(getString(groupType != 1 ? groupType != 2 ? R.string.app_channel_list : R.string.app_series_list : R.string.app_movie_list), 2, R.drawable.ic_24_playlist, false));
        // Item type 0 gets the full programme guide row and type 2 gets the series episodes row,
        // both with id 3; any other type gets neither.
        if (StreamUtils.getCurrentChannel().getItemType() == 0) {
            items.add(new PopupItem(getString(R.string.item_all_epg), 3, R.drawable.ic_24_epg, false));
        } else if (StreamUtils.getCurrentChannel().getItemType() == 2) {
            items.add(new PopupItem(getString(R.string.item_xc_series_episodes_title), 3, R.drawable.ic_24_epg, false));
        }
        Context context = dialog.getContext();
        // Video scaling is offered on televisions, on tablets, or whenever
        // PlayerManager.pendingReset is set.
        if (DeviceUtils.isTelevision(context) || DeviceUtils.isTablet(dialog.getContext()) || PlayerManager.pendingReset) {
            items.add(new PopupItem(getString(R.string.settings_video_scaling), 6, R.drawable.ic_24_aspect_ratio, false));
        }
        items.add(new PopupItem(getString(R.string.renderer_mode_title), 5, R.drawable.ic_24_av_processing, false));
        // Televisions get neither the picture-in-picture row nor the lock-screen row.
        if (!DeviceUtils.isTelevision(dialog.getContext())) {
            Context context2 = dialog.getContext();
            String str = "android:picture_in_picture";
            int i = Build.VERSION.SDK_INT;
            // Picture-in-picture is offered only when the device supports it and the app op is not denied.
            boolean p = true;
            // Below API 24, or without the system feature, the flag becomes false; on API 24 and
            // 25 the feature alone is enough.
            if (i >= 24 && context2.getPackageManager().hasSystemFeature("android.software.picture_in_picture")) {
                if (i >= 26) {
                    AppOpsManager appOps = (AppOpsManager) context2.getSystemService(Context.APP_OPS_SERVICE);
                    // On API 26 and up the app-op mode has to be 0 (allowed): API 29 and up asks
                    // RenderNodeUtils, older levels call checkOpNoThrow with the fixed package
                    // string. A null AppOpsManager leaves the flag true.
                    if (appOps != null && (i >= 29
                            ? RenderNodeUtils.isPipOpAllowed(appOps, Process.myUid())
                            : appOps.checkOpNoThrow(str, Process.myUid(), "com.fenvivan.fenvivan")) != 0) {
                        p = false;
                    }
                }
            } else {
                p = false;
            }
            if (p && activityManager != null) {
                items.add(new PopupItem(getString(R.string.item_picture_in_picture), 7, R.drawable.ic_24_pip, notBlocked));
            }
            items.add(new PopupItem(getString(R.string.item_lock_screen), 8, R.drawable.ic_24_lock, notBlocked));
        }
        items.add(new PopupItem(getString(R.string.item_external_player), 4, R.drawable.ic_24_external_player, false));
        PopupItemAdapter adapter = new PopupItemAdapter(dialog.getContext(), 0, items);
        // The adapter's rows are read from this field rather than from ArrayAdapter's own storage,
        // so the same list is assigned here as well.
        adapter.items = items;
        ((ListView) views.secondary).setAdapter(adapter);
    }

    /** Closes the menu (leaving the screen closes it, as a tap outside does). */
    public final void updateState(boolean allowStateLoss, boolean fromOnDismiss) {
        dismissDialog(allowStateLoss, fromOnDismiss);
    }
}
