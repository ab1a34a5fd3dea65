/*
 * Handles each button of the channel options dialog by the action code fixed at construction,
 * reading the channel, adapter, listener, header view and playlist id from the owning
 * ChannelOptionsDialog. Several branches change state and then close the owner with
 * dismissDialog(false, false). The rename and parental branches instead hide the owner's dialog
 * and open a follow-up dialog whose dismiss listener closes the owner later. Other branches show a
 * message, open an external player or go through the dialog's back handling.
 */
package app.channel.options;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.apex.io.R;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

import java.util.logging.Level;

import app.util.DeviceUtils;
import app.util.PlayerManager;
import app.util.StreamUtils;

import app.playback.BlockManager;
import app.playback.DisplayNameStore;
import app.playback.FavouriteStore;
import app.playback.WatchHistory;

import app.channel.build.ChannelListAdapter2;

import app.callbacks.TranslationDetailsDialog;
import app.callbacks.VideoDetailsDialog;

import app.ui2.DeviceNameDialogFragment;
import app.ui2.ParentalControlDialog;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Click handler for the buttons of the channel options dialog; {@code action} selects the button.
 */
public final class ChannelActionListener implements View.OnClickListener {
    /**
     * Button code matched in onClick: 0 to 8 have their own branches, and any other value falls to
     * the block toggle.
     */
    public final int action;
    public final ChannelOptionsDialog owner;

    public ChannelActionListener(ChannelOptionsDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // Plain close button: nothing changes before dismissing.
                this.owner.dismissDialog(false, false);
                return;
            case 1: {
                // Only hidden, not dismissed, so BaseFragment can close the owner once the rename
                // dialog ends.
                this.owner.dialog.hide();
                // Captured before renaming so BaseFragment can hand both the old and the new name
                // to updateTitle.
                final String currentName = DisplayNameStore.getChannelDisplayName(this.owner.channel);
                final Channel channel = this.owner.channel;
                final BaseFragment fragment = new BaseFragment(this.owner, currentName);
                final DeviceNameDialogFragment deviceNameDialogFragment = new DeviceNameDialogFragment();
                deviceNameDialogFragment.channel = channel;
                deviceNameDialogFragment.onDismissListener = fragment;
                deviceNameDialogFragment.show(this.owner.getParentFragmentManager(), null);
                return;
            }
            case 2:
                // Shows a notice only; the options dialog stays open.
                DeviceUtils.showMessage(this.owner.getContext(), 0, this.owner.getString(R.string.available_only_in_premium));
                return;
            case 3:
                // Closes through the dialog's back handling rather than dismissDialog.
                this.owner.dialog.onBackPressed();
                return;
            case 4:
                this.owner.listener.openProgramGuide(this.owner.channel);
                this.owner.dismissDialog(false, false);
                return;
            case 5:
                // guards against opening the details dialog twice
                if (!this.owner.dismissed) {
                    this.owner.dismissed = true;
                    // Item type 0 gets the broadcast details dialog, given this channel's
                    // broadcast name, description and start and those of the channel StreamUtils
                    // reports as current; any other type gets the video details dialog.
                    if (this.owner.channel.getItemType() == 0) {
                        final ExoPlayer player = PlayerManager.player;
                        final String name1 = this.owner.channel.getBroadcastName();
                        final String description1 = this.owner.channel.getBroadcastDescription();
                        final long start1 = this.owner.channel.getBroadcastStart();
                        final String name2 = StreamUtils.getCurrentChannel().getBroadcastName();
                        final String description2 = StreamUtils.getCurrentChannel().getBroadcastDescription();
                        final long start2 = StreamUtils.getCurrentChannel().getBroadcastStart();
                        final ChannelOptionsDismissListener owner = new ChannelOptionsDismissListener(this.owner, 1);
                        final TranslationDetailsDialog dialog = new TranslationDetailsDialog();
                        dialog.setParameters(player, name1, description1, start1, name2, description2, start2, false, false, owner);
                        dialog.show(this.owner.getParentFragmentManager(), null);
                    } else {
                        final ExoPlayer player = PlayerManager.player;
                        final Channel channel = this.owner.channel;
                        final ChannelOptionsDismissListener listener = new ChannelOptionsDismissListener(this.owner, 0);
                        final VideoDetailsDialog dialog2 = new VideoDetailsDialog();
                        dialog2.player = player;
                        dialog2.channel = channel;
                        dialog2.dismissListener = listener;
                        dialog2.show(this.owner.getParentFragmentManager(), null);
                    }
                    // Runs after either details dialog is shown, so the options dialog never stays
                    // open behind it.
                    this.owner.dismissDialog(false, false);
                    return;
                }
                return;
            case 6:
                try {
                    final Intent intent = new Intent("android.intent.action.VIEW");
                    // trim() removes surrounding whitespace from the stored source before parsing;
                    // setDataAndTypeAndNormalize also lowercases the URI scheme and the MIME type.
                    intent.setDataAndTypeAndNormalize(Uri.parse(this.owner.channel.getSource().trim()), "video/*");
                    intent.putExtra("title", this.owner.channel.getName());
                    this.owner.startActivity(intent);
                } catch (Exception e) {
                    ChannelOptionsDialog.logger.log(Level.WARNING, e.getMessage(), e);
                    DeviceUtils.showMessage(v.getContext(), 0, this.owner.getString(R.string.video_player_not_available));
                }
                return;
            case 7: {
                // Writes -1 as the watched time, then removes the channel from both the full and
                // the displayed adapter lists.
                WatchHistory.saveWatchedTime(this.owner.channel, -1L);
                final ChannelListAdapter2 adapter = this.owner.adapter;
                final Channel channel = this.owner.channel;
                adapter.getAllChannels().remove(channel);
                adapter.getDisplayedChannels().remove(channel);
                adapter.notifyDataSetChanged();
                // Shows the header view once nothing is displayed, e.g. after removing the only
                // displayed channel.
                if (this.owner.adapter.getDisplayedChannels().isEmpty()) {
                    this.owner.headerView.setVisibility(View.VISIBLE);
                }
                this.owner.dismissDialog(false, false);
                return;
            }
            case 8:
                // Toggles the favourite: a favourite gets time 0 written, any other channel gets
                // the current seconds.
                if (FavouriteStore.isFavourite(this.owner.channel)) {
                    FavouriteStore.setFavouriteTime(this.owner.channel, 0L);
                    // On this playlist id the channel also leaves both adapter lists, as in the
                    // branch above; elsewhere the rows are only redrawn.
                    if (this.owner.playlistId.equals("televizo-fav")) {
                        this.owner.adapter.getAllChannels().remove(this.owner.channel);
                        this.owner.adapter.getDisplayedChannels().remove(this.owner.channel);
                        this.owner.adapter.notifyDataSetChanged();
                        if (this.owner.adapter.getDisplayedChannels().isEmpty()) {
                            this.owner.headerView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        this.owner.adapter.notifyDataSetChanged();
                    }
                } else {
                    FavouriteStore.setFavouriteTime(this.owner.channel, DeviceUtils.nowSeconds());
                    this.owner.adapter.notifyDataSetChanged();
                }
                // When the hosting activity is the details screen, it is told to refresh its
                // favourite state as well.
                if (this.owner.activity instanceof ChannelDetailsActivity) {
                    ((ChannelDetailsActivity) this.owner.activity).refreshFavouriteState();
                }
                this.owner.dismissDialog(false, false);
                return;
            default:
                // With a valid parental password session the block state flips at once; otherwise
                // a parental control dialog handles the change.
                if (StreamUtils.isParentalPasswordSessionValid()) {
                    BlockManager.toggleChannelBlocked(this.owner.channel);
                    this.owner.refreshAfterChange();
                    this.owner.dismissDialog(false, false);
                } else {
                    // Captured before the parental dialog opens, so FavoriteChangeDismissListener
                    // can tell afterwards whether the block state changed.
                    final boolean channelBlocked = BlockManager.isChannelBlocked(this.owner.channel, false);
                    this.owner.dialog.hide();
                    final ParentalControlDialog blockStateChangeDialog = new ParentalControlDialog(false, this.owner.channel, new FavoriteChangeDismissListener(this.owner, channelBlocked));
                    blockStateChangeDialog.show(this.owner.getParentFragmentManager(), null);
                }
        }
    }
}
