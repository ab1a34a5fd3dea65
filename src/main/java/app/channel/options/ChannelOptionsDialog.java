/*
 * Builds a full-screen options sheet for one channel or video entry, showing or hiding rows by
 * item type, host activity, playlist, sign-in state and parental-control settings. newInstance
 * stores the channel, its list adapter and the host activity, and reads the parental-control and
 * group-block flags once. onCreateDialog then inflates the binding and wires each visible row to a
 * ChannelActionListener carrying an integer action code. The attached context must implement
 * PlaylistNavigator, which onAttach checks. After an action changes state, refreshAfterChange
 * updates the adapter lists and, when the details screen is playing the same channel, its menu and
 * playback.
 */
package app.channel.options;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.apex.io.R;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.channelList.ChannelListActivity;

import java.util.Locale;
import java.util.logging.Logger;

import app.globalsearch.PopupDialog;

import app.util.AppSettings;
import app.util.AppUtils;
import app.util.DeviceUtils;
import app.util.NativeBridge;
import app.util.StreamUtils;

import app.channel.build.ChannelListAdapter2;
import app.ui2.ScreenFragment;
import app.widget.bridge.ChannelOptionsBinding;
import app.playback.BlockManager;
import app.playback.FavouriteStore;
import org.apache.commons.io.FilenameUtils;

public class ChannelOptionsDialog extends ScreenFragment {

    public static final Logger logger = Logger.getLogger(ChannelOptionsDialog.class.getName());
    public ChannelOptionsBinding binding;
    /**
     * Compared against a fixed id to decide the recently-watched row, and passed to
     * StreamUtils.isSpecialGroupId to pick the group-blocked message; it must be non-null before
     * onCreateDialog runs.
     */
    public String playlistId;
    public Channel channel;
    public Context context;
    public ChannelListAdapter2 adapter;
    public TextView headerView;
    public Activity activity;
    public PopupDialog dialog;
    public PlaylistNavigator listener;
    /**
     * Written false by ChannelOptionsDismissListener when the dialog is dismissed.
     */
    public boolean dismissed;
    /**
     * Both flags are snapshots taken in newInstance and never recomputed, so a settings change
     * while the sheet is open shows only after it is reopened.
     */
    public boolean parentalControlEnabled;
    public boolean groupBlocked;

    /**
     * Fields are set directly on the new instance, and the group-block lookup uses the channel's
     * playlist source as group id, its group name as key, and its item type.
     */
    public static ChannelOptionsDialog newInstance(
            Activity activity,
            String playlistId,
            Channel channel,
            ChannelListAdapter2 adapter,
            TextView tView
    ) {
        ChannelOptionsDialog instance = new ChannelOptionsDialog();
        instance.playlistId = playlistId;
        instance.channel = channel;
        instance.activity = activity;
        instance.adapter = adapter;
        instance.headerView = tView;
        instance.parentalControlEnabled = AppSettings.isParentalControlActive();
        String groupId = channel.getPlaylistSource();
        String groupKey = channel.getGroupName();
        int groupItemType = channel.getItemType();
        boolean parentalControlGroupEnabled = BlockManager.isGroupBlocked(groupItemType, groupId, groupKey);
        instance.groupBlocked = parentalControlGroupEnabled;
        return instance;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        try {
            // A context that is not a PlaylistNavigator fails here with a ClassCastException whose
            // message names the context.
            listener = (PlaylistNavigator) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement NoticeDialogListener");
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the orientation layout to the root view; binding must still be non-null, since
        // onDestroyView clears it.
        DeviceUtils.applyOrientation(binding.root, newConfig.orientation);
        // Reapply the toolbar height for the new configuration
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.toolbar.getLayoutParams();
        // The minimum height is read from the dialog's themed context, so onCreateDialog must have
        // run before this.
        int deviceMinHeight = DeviceUtils.getDialogMinHeight(dialog.getContext());
        layoutParams.height = deviceMinHeight;
        binding.toolbar.setMinimumHeight(deviceMinHeight);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding once the view is gone; any later use of binding needs a freshly
        // created dialog.
        binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Closes the sheet whenever the host pauses, using plain dismiss rather than the
        // state-loss variant.
        dismissDialog(false, false);
    }

    // Create dialog window
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new PopupDialog(this, requireContext(), DeviceUtils.getDialogTheme(getContext()), 11);
        AppUtils.setupFullscreenDialog(getActivity(), dialog);
        // The binding is inflated with the dialog's themed context, so the dialog has to exist
        // before this line.
        binding = ChannelOptionsBinding.inflate(LayoutInflater.from(dialog.getContext()));
        dialog.setContentView(binding.root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // On any missing piece the user sees a short error toast and the sheet is dismissed, but a
        // dialog is still returned because onCreateDialog must return one.
        if ((dialog == null) || (activity == null) || activity.isFinishing() || (binding == null) || (channel == null)) {
            DeviceUtils.showMessage(getContext(), Toast.LENGTH_SHORT, getString(R.string.error_something_went_wrong));
            if (dialog != null) {
                onDismiss(dialog);
            } else {
                dismissDialog(false, false);
            }
            return dialog;
        }

        DeviceUtils.applyOrientation(binding.root, getResources().getConfiguration().orientation);

        // Set title
        binding.toolbar.setTitle(StreamUtils.getChannelDisplayName(channel, NativeBridge.isSignedIn()));

        // On television devices the close icon is removed; elsewhere a close icon is shown. The
        // navigation click listener below is attached in both cases.
        if (DeviceUtils.isTelevision(context)) {
            binding.toolbar.setNavigationIcon(null);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_24_close);
        }

        // Toolbar style
        DeviceUtils.applyToolbarStyle(context, binding.toolbar);

        // Close menu
        binding.root.setOnClickListener(new ChannelActionListener(this, 0));

        // Cancel button
        binding.toolbar.setNavigationOnClickListener(new ChannelActionListener(this, 3));

        // Favourite button label
        if (FavouriteStore.isFavourite(channel)) {
            binding.favouriteButton.setText(getString(R.string.favourites_remove));
        } else {
            binding.favouriteButton.setText(getString(R.string.favourites_add));
        }

        // Open details button
        if (channel.getItemType() == 0) {
            binding.rowVideo.setVisibility(View.GONE);
            binding.rowChannel.setVisibility(View.VISIBLE);
            binding.rowChannel.setOnClickListener(new ChannelActionListener(this, 4));
        } else {
            binding.rowVideo.setVisibility(View.VISIBLE);
            binding.rowChannel.setVisibility(View.GONE);
        }

        // Visibility was set just above, so this holds exactly when the item type is not 0;
        // rowVideo then gets code 5.
        if (binding.rowVideo.getVisibility() == View.VISIBLE) {
            binding.rowVideo.setOnClickListener(new ChannelActionListener(this, 5));
        }

        // The group row appears only inside ChannelListActivity, and only for item type 1 or a
        // source whose lowercased file extension is in catchupSources; for example a source ending
        // in ".M3U8" is checked as "m3u8".
        if ((activity instanceof ChannelListActivity) &&
                ((channel.getItemType() == 1) ||
                        (DeviceUtils.catchupSources.contains(FilenameUtils.getExtension(channel.getSource()).toLowerCase(Locale.ROOT))))
        ) {
            binding.groupButton.setVisibility(View.VISIBLE);
            binding.groupButton.setOnClickListener(new ChannelActionListener(this, 6));
        } else {
            binding.groupButton.setVisibility(View.GONE);
        }

        // equals is called on playlistId, so a null playlistId throws here.
        if (playlistId.equals("televizo-recently-watched")) {
            binding.recentlyWatchedButton.setVisibility(View.VISIBLE);
            binding.recentlyWatchedButton.setOnClickListener(new ChannelActionListener(this, 7));
        } else {
            binding.recentlyWatchedButton.setVisibility(View.GONE);
        }

        if (StreamUtils.shouldShowFavouritesGroup()) {
            binding.favouriteButton.setVisibility(View.VISIBLE);
            binding.favouriteButton.setOnClickListener(new ChannelActionListener(this, 8));
        } else {
            binding.favouriteButton.setVisibility(View.GONE);
        }

        // Parental-control rows appear only when the control was active at construction; otherwise
        // both block views are hidden.
        if (parentalControlEnabled) {
            int padding = AppUtils.dpToPx(context, 16.0f);
            String buttonHintText;
            int newButtonText;
            if (parentalControlEnabled) {
                // A blocked group dims the block button to 0.4 alpha and drops its bottom padding
                // so the status text sits under it. The text names the group only when the
                // playlist id is a special group id.
                if (groupBlocked) {
                    if (StreamUtils.isSpecialGroupId(playlistId)) {
                        buttonHintText = getString(R.string.app_group_name_blocked, channel.getGroupName());
                    } else {
                        buttonHintText = getString(R.string.app_group_blocked);
                    }
                    binding.blockButton.setPaddingRelative(padding, padding, padding, 0);
                    binding.blockButton.setAlpha(0.4f);
                    binding.blockStatus.setText(buttonHintText);
                    binding.blockStatus.setVisibility(View.VISIBLE);
                } else {
                    binding.blockButton.setPaddingRelative(padding, padding, padding, padding);
                    binding.blockButton.setAlpha(1.0f);
                    binding.blockStatus.setVisibility(View.GONE);
                }
            } else {
                binding.blockButton.setPaddingRelative(padding, padding, padding, 0);
                binding.blockButton.setAlpha(0.4f);
                binding.blockStatus.setText(R.string.app_turn_on_before_use);
                binding.blockStatus.setVisibility(View.VISIBLE);
            }

            // The label reflects the channel's current block state and item type: a blocked type-0
            // entry shows the unblock-channel text, and an unblocked non-zero type shows the
            // block-video text.
            boolean blocked = BlockManager.isChannelBlocked(channel, false);
            if (blocked) {
                // Set display unblocked
                newButtonText = (channel.getItemType() == 0) ? R.string.parental_control_unblock_channel : R.string.parental_control_unblock_video;
            } else {
                // Set display blocked
                newButtonText = (channel.getItemType() == 0) ? R.string.parental_control_block_channel : R.string.parental_control_block_video;
            }

            binding.blockButton.setText(newButtonText);
            binding.blockButton.setVisibility(View.VISIBLE);

            // When the whole group is blocked no click listener is attached, so the dimmed button
            // does nothing.
            if (!groupBlocked) {
                binding.blockButton.setOnClickListener(new ChannelActionListener(this, 9));
            }
        } else {
            binding.blockButton.setVisibility(View.GONE);
            binding.blockStatus.setVisibility(View.GONE);
        }

        binding.editNameButton.setVisibility(View.VISIBLE);
        binding.editNameButton.setText(R.string.billing_device_edit_name);
        // The edit-name row is always shown; signed-in users get action code 1 at full alpha, and
        // others get code 2 with the row dimmed.
        if (NativeBridge.isSignedIn()) {
            binding.editNameButton.setOnClickListener(new ChannelActionListener(this, 1));
            binding.editNameButton.setAlpha(1f);
        } else {
            binding.editNameButton.setOnClickListener(new ChannelActionListener(this, 2));
            binding.editNameButton.setAlpha(0.4f);
        }

        // Reset visibility
        binding.extraRowA.setVisibility(View.GONE);
        binding.dividerChannel.setVisibility(View.GONE);
        binding.dividerExtraA.setVisibility(View.GONE);
        binding.dividerFavourite.setVisibility(View.GONE);
        binding.dividerRecent.setVisibility(View.GONE);
        binding.dividerGroup.setVisibility(View.GONE);
        binding.dividerBlock.setVisibility(View.GONE);
        binding.dividerEditName.setVisibility(View.GONE);

        if (binding.editNameButton.getVisibility() == View.VISIBLE) binding.dividerEditName.setVisibility(View.VISIBLE);
        if (binding.blockButton.getVisibility() == View.VISIBLE) binding.dividerBlock.setVisibility(View.VISIBLE);
        if (binding.favouriteButton.getVisibility() == View.VISIBLE) binding.dividerFavourite.setVisibility(View.VISIBLE);
        if (binding.recentlyWatchedButton.getVisibility() == View.VISIBLE) binding.dividerRecent.setVisibility(View.VISIBLE);
        if (binding.groupButton.getVisibility() == View.VISIBLE) binding.dividerGroup.setVisibility(View.VISIBLE);
        if (binding.extraRowA.getVisibility() == View.VISIBLE) binding.dividerExtraA.setVisibility(View.VISIBLE);
        if ((binding.rowVideo.getVisibility() == View.VISIBLE) && (channel.getItemType() == 0))
            binding.dividerChannel.setVisibility(View.VISIBLE);

        return dialog;
    }

    /**
     * Closes the options dialog; allowStateLoss lets it close after the host saved its state.
     */
    public final void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        // Plain dismiss throws IllegalStateException if the host has already saved its state,
        // which dismissAllowingStateLoss tolerates.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public final void refreshAfterChange() {
        // Refresh channel list
        if (parentalControlEnabled) {
            // A channel that is now blocked while the hide-blocked setting is on is removed from
            // both the full and the filtered lists, so a later refilter does not bring it back.
            // The adapter is notified whenever parental control is on, blocked or not.
            if (BlockManager.isChannelBlocked(channel, false) && AppUtils.isHideBlockedChannels()) {
                // Channel was blocked by user, remove it from the list and update
                adapter.getAllChannels().remove(channel);
                adapter.getFilteredChannels().remove(channel);
            }
            adapter.notifyDataSetChanged();
        }
        // Refresh player toolbar
        if ((activity instanceof ChannelDetailsActivity) && StreamUtils.getCurrentChannel().getName().equals(channel.getName()) &&StreamUtils.getCurrentChannel().getSource().equals(channel.getSource())) {
            ChannelDetailsActivity channelDetailsActivity = (ChannelDetailsActivity) activity;
            channelDetailsActivity.invalidateOptionsMenu();
            channelDetailsActivity.startPlayback(false);
        }
    }

}
