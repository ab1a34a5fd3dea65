/*
 * Shows a full-screen popup sheet for one channel whose only action is a watched toggle. The
 * caller must set channel, adapter, watchedIds and watched before the dialog is created; if any
 * object is missing or the activity is gone, it shows an error toast and dismisses itself. Clicks
 * go to ActionClickListener, which starts a background task stored in loadTask, and ReloadCallback
 * later calls dismiss and hideProgress. On view teardown the host's loading overlay is hidden and
 * any unfinished task is disposed.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.AppUtils;
import app.util.DeviceUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import app.core.util.ObjectHolder;
import app.globalsearch.PopupDialog;
import app.ui2.ScreenFragment;
import app.widget.bridge.ChannelOptionsBinding;

import com.apex.io.R;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.channelList.ChannelListActivity;

import java.util.Set;
import java.util.logging.Logger;

public class ChannelActionsFragment extends ScreenFragment {

    public static final Logger LOG = Logger.getLogger(ChannelActionsFragment.class.getName());

    public ChannelOptionsBinding binding;
    public PopupDialog dialog;
    /**
     * Handle for the watched-toggle work started by ActionClickListener; disposed in onDestroyView
     * while still running.
     */
    public Disposable loadTask;

    public SeasonListAdapter adapter;
    public Set watchedIds;
    public Channel channel;
    /**
     * Current watched state of the channel; it picks the button label, and ActionClickListener
     * passes its inverse to the background task.
     */
    public boolean watched;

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
        // Hidden first so the overlay shown by ActionClickListener does not stay up if the sheet
        // is torn down mid-task.
        hideProgress();
        if (loadTask != null && !loadTask.isDisposed()) {
            loadTask.dispose();
        }
        // Released so the view hierarchy is not held after teardown; nothing may use binding after
        // this point.
        binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The sheet is dismissed whenever the fragment pauses, so it never stays open after the
        // screen is left.
        dismiss();
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The trailing 13 goes to PopupDialog as given; ChannelSheetFragment passes 12 instead.
        dialog = new PopupDialog(this, requireContext(), DeviceUtils.getDialogStyle(getContext()), 13);
        AppUtils.setupFullscreenDialog(getActivity(), dialog);

        binding = ChannelOptionsBinding.inflate(LayoutInflater.from(dialog.getContext()));
        dialog.setContentView(binding.root);
        // getWindow can return null, so the full-size layout is only applied when a window exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // The content view is set before this check, so the returned dialog is valid even when it
        // is dismissed at once.
        if (getActivity() == null || getActivity().isFinishing() || channel == null || adapter == null || watchedIds == null) {
            DeviceUtils.showMessage(getActivity(), Toast.LENGTH_SHORT, getString(R.string.error_something_went_wrong));
            dismiss();
            return dialog;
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
        // Tapping the root view (code 1) dismisses the sheet, and the toolbar icon (code 2) acts
        // as a back press.
        binding.root.setOnClickListener(new ActionClickListener(this, 1));
        binding.toolbar.setNavigationOnClickListener(new ActionClickListener(this, 2));

        if (watched) {
            binding.watchedButton.setText(getString(R.string.watched_remove));
        } else {
            binding.watchedButton.setText(getString(R.string.watched_add));
        }
        binding.watchedButton.setOnClickListener(new ActionClickListener(this, 0));

        // Only the watched button is shown; every other row and divider of the shared options
        // layout is hidden.
        binding.watchedButton.setVisibility(View.VISIBLE);

        binding.favouriteButton.setVisibility(View.GONE);
        binding.blockButton.setVisibility(View.GONE);
        binding.dividerWatched.setVisibility(View.GONE);
        binding.editNameButton.setVisibility(View.GONE);
        binding.groupButton.setVisibility(View.GONE);
        binding.recentlyWatchedButton.setVisibility(View.GONE);
        binding.rowChannel.setVisibility(View.GONE);
        binding.extraButton.setVisibility(View.GONE);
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

    public final void hideProgress() {
        // Returns without doing anything when there is no live activity, since the overlay views
        // belong to it.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (getActivity() instanceof ChannelListActivity) {
            ChannelListActivity activity = (ChannelListActivity) getActivity();
            ((ConstraintLayout) ((ObjectHolder) activity.views.loadingHolder).first).setVisibility(View.GONE);
        } else if (getActivity() instanceof ChannelDetailsActivity) {
            ChannelDetailsActivity activity = (ChannelDetailsActivity) getActivity();
            ((ConstraintLayout) ((ObjectHolder) activity.channelAdapterHolder.holders.loadingHolder).first)
                    .setVisibility(View.GONE);
        }
    }
}
