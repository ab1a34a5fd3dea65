/*
 * Shows the video scaling choices as a full-screen popup over a PlayerView that the caller assigns
 * before the dialog is created. onCreateDialog builds the window and toolbar, fills a
 * VideoScalingAdapter with a fixed list of modes and scrolls to the one the player currently uses.
 * The picker closes itself when paused or when the configuration changes, and any dismissListener
 * is told once it is dismissed.
 */
package ui.videoscaling;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.view.LayoutInflater;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apex.io.R;

import java.util.ArrayList;
import java.util.Iterator;

import app.globalsearch.PopupDialog;
import app.bridge.ComponentHolder;
import app.ui.guide.ChannelDetailsDismissListener;
import app.util.AppUtils;
import app.util.DeviceUtils;
import app.ui2.ScreenFragment;
import decoration.ListDecoration;

public class VideoScalingDialog extends ScreenFragment {

    public PopupDialog dialog;
    public ComponentHolder binding;
    /**
     * Must be set before onCreateDialog runs, since the adapter and the scroll search below both
     * read its resize mode.
     */
    public PlayerView playerView;
    public ChannelDetailsDismissListener dismissListener;

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        int screenOrientation = DeviceUtils.getScreenOrientation(requireActivity());
        this.dialog = new PopupDialog(this, activity, screenOrientation, 2);
        AppUtils.setupFullscreenDialog(getActivity(), dialog);
        binding = ComponentHolder.inflateMediaTrack(LayoutInflater.from(dialog.getContext()));
        dialog.setContentView((ConstraintLayout) binding.primary);
        if (dialog.getWindow() != null) {
            // -1 is MATCH_PARENT, so the window fills the screen in both directions.
            this.dialog.getWindow().setLayout(-1, -1);
        }
        // A missing or finishing activity closes the picker at once and returns the bare dialog,
        // with no toolbar or list set up.
        if (getActivity() == null || getActivity().isFinishing()) {
            restorePlayer(false, false);
            return this.dialog;
        }
        DeviceUtils.applyOrientationPadding((ConstraintLayout) binding.primary, getResources().getConfiguration().orientation);
        ((Toolbar) binding.quinary).setTitle(getResources().getString(R.string.settings_video_scaling));
        // Tablets get no navigation icon, so there closing relies on the root-view click listener
        // set below.
        if (DeviceUtils.isTablet(dialog.getContext())) {
            ((Toolbar) binding.quinary).setNavigationIcon(null);
        } else {
            ((Toolbar) binding.quinary).setNavigationIcon(R.drawable.ic_24_close);
        }
        DeviceUtils.styleToolbar(dialog.getContext(), (Toolbar) binding.quinary);
        ((Toolbar) binding.quinary).setNavigationOnClickListener(new VideoScalingClickListener(this, 0));
        ((ConstraintLayout) binding.primary).setOnClickListener(new VideoScalingClickListener(this, 1));
        ((RecyclerView) binding.tertiary).setLayoutManager(new LinearLayoutManager(dialog.getContext(), RecyclerView.VERTICAL, false));
        ((RecyclerView) binding.tertiary).addItemDecoration(new ListDecoration(dialog.getContext(), RecyclerView.VERTICAL,  false));
        VideoScalingAdapter videoScalingAdapter = new VideoScalingAdapter(this.playerView);
        ((RecyclerView) binding.tertiary).setAdapter(videoScalingAdapter);
        // Resize modes as understood by PlayerView
        ArrayList arrayList = new ArrayList();
        // Rows appear in this order, not sorted by mode value, so a row's position differs from
        // its mode; the mode-7 entry is at position 3.
        arrayList.add(new VideoScalingMode(0, getString(R.string.resize_mode_fit)));
        arrayList.add(new VideoScalingMode(3, getString(R.string.resize_mode_fill)));
        arrayList.add(new VideoScalingMode(4, getString(R.string.resize_mode_zoom)));
        arrayList.add(new VideoScalingMode(7, getString(R.string.resize_mode_original)));
        arrayList.add(new VideoScalingMode(6, getString(R.string.resize_mode_4_3)));
        arrayList.add(new VideoScalingMode(5, getString(R.string.resize_mode_16_9)));
        arrayList.add(new VideoScalingMode(8, getString(R.string.resize_mode_21_9)));
        videoScalingAdapter.items = arrayList;
        // The adapter was attached before its items existed, so the RecyclerView has to be told
        // that the list is now filled.
        videoScalingAdapter.notifyDataSetChanged();
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) ((RecyclerView) binding.tertiary).getLayoutManager();
        // Without a layout manager no scroll is possible, so the dialog is returned as it is.
        if (linearLayoutManager == null) {
            return this.dialog;
        }
        // Scroll to the player's current resize mode, or to the top if it is not listed
        VideoScalingAdapter videoScalingAdapter2 = videoScalingAdapter;
        ArrayList arrayList2 = videoScalingAdapter2.items;
        int i = 0;
        if (arrayList2 != null) {
            Iterator it = arrayList2.iterator();
            while (true) {
                if (!it.hasNext()) {
                    i = 0;
                    break;
                }
                // For example, if the player reports 6, the loop stops after four misses with i at
                // 4, the fifth row.
                if (((VideoScalingMode) it.next()).mode == videoScalingAdapter2.playerView.getResizeMode()) {
                    break;
                }
                i++;
            }
        }
        linearLayoutManager.scrollToPositionWithOffset(i, 0);
        return this.dialog;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Rotating closes the picker instead of rebuilding it for the new orientation.
        restorePlayer(false, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the inflated views so the fragment keeps no reference to them after its view is
        // gone.
        this.binding = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss(dialogInterface);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaving the screen, even briefly, closes the picker.
        restorePlayer(false, false);
    }

    /** Closes the picker (the first commit's name for the dialog's dismiss). */
    public final void restorePlayer(boolean allowStateLoss, boolean fromOnDismiss) {
        // Delegates all closing to ScreenFragment's dismissDialog with both flags unchanged; every
        // close path in this class passes false, false.
        dismissDialog(allowStateLoss, fromOnDismiss);
    }
}
