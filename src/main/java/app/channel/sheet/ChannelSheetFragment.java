/*
 * Shows a full-screen popup sheet for a series episode with a watched toggle and one extra action,
 * reusing the channel options layout. Callers set channel, listFragment and watchedIds before the
 * dialog is built; if any is null or the activity is finishing, it shows an error toast and
 * dismisses. Clicks are routed to EpisodeClickListener by code, and WatchHistory.isWatched on the
 * stored episode picks the watched label. Unlike ChannelActionsFragment, it starts no background
 * task and shows no loading overlay.
 */
package app.channel.sheet;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.util.AppUtils;
import app.util.DeviceUtils;
import app.globalsearch.PopupDialog;
import app.playback.WatchHistory;
import app.ui2.ScreenFragment;
import app.widget.bridge.ChannelOptionsBinding;

import com.apex.io.R;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.m3u.SeriesEpisode;

import java.util.logging.Logger;

public class ChannelSheetFragment extends ScreenFragment {

    public static final Logger LOG = Logger.getLogger(ChannelSheetFragment.class.getName());

    public ChannelOptionsBinding binding;
    public PopupDialog dialog;

    public EpisodeAdapter listFragment;
    /**
     * The episode passed to WatchHistory.isWatched to choose the watched button label.
     */
    public SeriesEpisode watchedIds;
    public Channel channel;

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DeviceUtils.applyOrientation(binding.root, newConfig.orientation);
        int height = DeviceUtils.computeSheetHeight(dialog.getContext());
        ((LinearLayout.LayoutParams) binding.toolbar.getLayoutParams()).height = height;
        binding.toolbar.setMinimumHeight(height);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Released so the destroyed views are not kept; nothing may use binding afterwards.
        binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Dismissing on pause keeps the sheet from outliving the visible screen.
        dismiss();
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new PopupDialog(this, requireContext(), DeviceUtils.getDialogStyle(getContext()), 12);
        AppUtils.setupFullscreenDialog(getActivity(), dialog);

        binding = ChannelOptionsBinding.inflate(LayoutInflater.from(dialog.getContext()));
        dialog.setContentView(binding.root);
        // getWindow can return null, so the full-size layout is only applied when a window exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // Same guard as in ChannelActionsFragment, with listFragment in place of adapter; the
        // content view is already set, so the returned dialog is usable even though it is
        // dismissed.
        if (getActivity() == null || getActivity().isFinishing() || channel == null || listFragment == null || watchedIds == null) {
            DeviceUtils.showMessage(getActivity(), Toast.LENGTH_SHORT, getString(R.string.error_something_went_wrong));
            dismiss();
            return  dialog;
        }

        DeviceUtils.applyOrientation(binding.root, getResources().getConfiguration().orientation);

        binding.toolbar.setTitle(channel.getName());
        // Hide close button on large screens
        if (DeviceUtils.isLargeScreen(getContext())) {
            binding.toolbar.setNavigationIcon(null);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_24_close);
        }
        DeviceUtils.applyToolbarStyle(getContext(), binding.toolbar);
        // These codes differ from ActionClickListener's: 0 is the root view, 1 the navigation
        // icon, 2 the watched button and 3 the extra button.
        binding.root.setOnClickListener(new EpisodeClickListener(this, 0));
        binding.toolbar.setNavigationOnClickListener(new EpisodeClickListener(this, 1));

        if (WatchHistory.isWatched(watchedIds)) {
            binding.watchedButton.setText(getString(R.string.watched_remove));
        } else {
            binding.watchedButton.setText(getString(R.string.watched_add));
        }
        binding.watchedButton.setOnClickListener(new EpisodeClickListener(this, 2));
        binding.extraButton.setOnClickListener(new EpisodeClickListener(this, 3));

        // The watched and extra buttons and dividerWatched stay visible; all other rows and
        // dividers of the shared layout are hidden.
        binding.watchedButton.setVisibility(View.VISIBLE);
        binding.extraButton.setVisibility(View.VISIBLE);
        binding.dividerWatched.setVisibility(View.VISIBLE);

        binding.favouriteButton.setVisibility(View.GONE);
        binding.blockButton.setVisibility(View.GONE);
        binding.editNameButton.setVisibility(View.GONE);
        binding.groupButton.setVisibility(View.GONE);
        binding.recentlyWatchedButton.setVisibility(View.GONE);
        binding.rowChannel.setVisibility(View.GONE);
        binding.rowVideo.setVisibility(View.GONE);
        binding.extraRowA.setVisibility(View.GONE);
        binding.blockStatus.setVisibility(View.GONE);
        binding.dividerChannel.setVisibility(View.GONE);
        binding.dividerExtraA.setVisibility(View.GONE);
        binding.dividerGroup.setVisibility(View.GONE);
        binding.dividerRecent.setVisibility(View.GONE);
        binding.dividerFavourite.setVisibility(View.GONE);
        binding.dividerBlock.setVisibility(View.GONE);
        binding.dividerEditName.setVisibility(View.GONE);

        return dialog;
    }

}
