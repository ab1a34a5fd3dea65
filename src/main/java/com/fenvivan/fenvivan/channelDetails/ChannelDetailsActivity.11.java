package com.fenvivan.fenvivan.channelDetails;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.apex.io.R;
import com.fenvivan.fenvivan.BaseActivity;
import com.fenvivan.fenvivan.channel.Channel;
import app.channeldetails.observers.ChannelSidePanel;
import java.util.Objects;

import app.util.AppSettings;
import app.util.StreamUtils;
import app.util.PlayerManager;
import app.util.AppUtils;
import app.util.DeviceUtils;

import app.playback.FavouriteStore;

import app.widget.bridge.PlayerViews;
import app.widget.bridge.ChannelDetailsBinding;

import app.archive.ArchiveFragment;

import app.callbacks.CheckBoxDialogCallback;
import app.callbacks.DialogCallbacks;
import app.callbacks.Marker;

import app.epg.EpgProgram;
import app.channel.options.PlaylistNavigator;
import app.color.ColorResolver;
import app.layout.PanelLayoutParams;

/**
 * Screen for a single channel. It shows the channel's logo, name, the current or selected
 * broadcast with its progress bar, the favourite state, and a side panel of programmes.
 */
public class ChannelDetailsActivity extends BaseActivity implements PlaylistNavigator, CheckBoxDialogCallback, DialogCallbacks, Marker
{
    // View binding
    public ChannelDetailsBinding binding;

    public int pendingSeek;
    public boolean catchupSeekPending;

    public final int refreshDelayMs;

    public ChannelSidePanel channelSidePanel;
    public String channelSource;
    public boolean isFavorite;
    public int currentPlaybackMode;
    public boolean hasCatchup;
    public boolean catchupEnabled;
    public int rewindStepSeconds;
    public boolean isLayoutReset;
    public ArchiveFragment castDeviceHolder;
    public PlayerViews binding2;
    public boolean isCurrentChannel, isChannelLocked2, brightnessInitialized;

    /**
     * Refreshes the logo, the name, the subtitle and the catch-up badge. When updatePanel is false
     * it stops after the catch-up icon and leaves the padding, background, margins and visibility
     * of the info block as they are.
     */
    public final void updateChannelInfo(boolean updatePanel)
    {
        // Load logo

        StreamUtils.loadLogo(binding.logoContainer, binding.logoImage,
                StreamUtils.getCurrentChannel().getImage());

        // The name and subtitle are only rewritten in the expanded modes. In the compact mode
        // below, these views are hidden instead.
        if(PlayerManager.wasAppStarted || brightnessInitialized) {
            binding.channelNameView.setText(StreamUtils.getNumberedChannelName(StreamUtils.getCurrentChannel(), StreamUtils.getCurrentGroup().getName(), AppSettings.isDisplayChannelNumbers(this),
                    AppSettings.isStartNumbersFromOne(this), AppSettings.isShowNumbersOnlyInFavourites(this), StreamUtils.hasNoXcLogin(),
                    isFavorite));

            binding.subtitleView.setText(channelSource);

            // Items of type 1 have no source line, so the subtitle and its divider are hidden
            // together.
            if (StreamUtils.getCurrentChannel().getItemType() == 1) {
                binding.subtitleView.setVisibility(View.GONE);
                binding.divider.setVisibility(View.GONE);
            } else {
                binding.subtitleView.setVisibility(View.VISIBLE);
                binding.divider.setVisibility(View.VISIBLE);
            }
        }

        if(binding.catchupBadge != null)
        {
            // The badge shows only for a full-screen start after the app has started, and never
            // once brightnessInitialized is set.
            if(PlayerManager.shouldStartFullScreen() && !brightnessInitialized && PlayerManager.wasAppStarted)
            {
                binding.catchupBadge.setVisibility(View.VISIBLE);
            }
            else binding.catchupBadge.setVisibility(View.GONE);
        }
        updateCatchupIcon();

        if(!updatePanel) return;

        updateOrientation();

        if(PlayerManager.wasAppStarted || brightnessInitialized)
        {
            // With brightnessInitialized set but the app not yet started, the panel is drawn flat,
            // with no padding and the additional colour, instead of as a popup.
            if(brightnessInitialized && !PlayerManager.wasAppStarted)
            {
                binding.contentContainer.setPaddingRelative(0, 0, 0, 0);
                binding.backgroundPanel.setBackgroundColor(ColorResolver.resolveColor(this, R.attr.colorAdditional,
                        "Color not available!"));
            }
            else
            {
                binding.contentContainer.setPaddingRelative(AppUtils.dpToPx(this, 16.0F), AppUtils.dpToPx(this, 16.0F),
                        AppUtils.dpToPx(this, 16.0F), AppUtils.dpToPx(this, 16.0F));
                binding.backgroundPanel.setBackground(getDrawable(R.drawable.popup_background_v2));
            }

            PanelLayoutParams broadcastNameLayoutParams = new PanelLayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Side margins are 16dp in these modes and 8dp otherwise. The top margin is 4dp here
            // and 8dp in the compact branch.
            if(brightnessInitialized || isLayoutReset)
            {
                broadcastNameLayoutParams.setMargins(AppUtils.dpToPx(this, 16.0F), AppUtils.dpToPx(this, 4.0F),
                        AppUtils.dpToPx(this, 16.0F), 0);
                // Start and end margins are set after setMargins so that right-to-left layouts get
                // the same side spacing.
                broadcastNameLayoutParams.setMarginStart(AppUtils.dpToPx(this, 16.0F));
                broadcastNameLayoutParams.setMarginEnd(AppUtils.dpToPx(this, 16.0F));
            }
            else {
                broadcastNameLayoutParams.setMargins(AppUtils.dpToPx(this, 8.0F), AppUtils.dpToPx(this, 4.0F),
                        AppUtils.dpToPx(this, 8.0F), 0);
                broadcastNameLayoutParams.setMarginStart(AppUtils.dpToPx(this, 8.0F));
                broadcastNameLayoutParams.setMarginEnd(AppUtils.dpToPx(this, 8.0F));
            }

            // The broadcast name sits below the logo, after the time label and above the channel
            // name. Both branches must keep these three constraints in step.
            broadcastNameLayoutParams.topToBottom = binding.logoContainer.getId();
            broadcastNameLayoutParams.startToEnd = binding.timeLabel.getId();
            broadcastNameLayoutParams.bottomToTop = binding.channelNameView.getId();
            binding.broadcastNameView.setLayoutParams(broadcastNameLayoutParams);

            binding.progressRow.setVisibility(View.VISIBLE);
            binding.channelNameView.setVisibility(View.VISIBLE);
            binding.logoImage.setVisibility(View.VISIBLE);
            binding.logoContainer.setVisibility(View.VISIBLE);
            binding.broadcastNameView.setTextColor(ColorResolver.resolveColor(this, R.attr.colorAccent, "Color not available!"));
        }
        else
        {
            // Compact mode hides the logo, name, subtitle, badge and progress row, and switches
            // the broadcast name to white.
            binding.contentContainer.setPaddingRelative(0, 0, 0, 0);
            binding.backgroundPanel.setBackgroundColor(ColorResolver.resolveColor(this, R.attr.colorAdditional,
                    "Color not available!"));

            PanelLayoutParams broadcastNameLayoutParams = new PanelLayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT);
            if(brightnessInitialized || isLayoutReset)
            {
                broadcastNameLayoutParams.setMargins(AppUtils.dpToPx(this, 16.0F), AppUtils.dpToPx(this, 8.0F),
                        AppUtils.dpToPx(this, 16.0F), 0);
                broadcastNameLayoutParams.setMarginStart(AppUtils.dpToPx(this, 16.0F));
                broadcastNameLayoutParams.setMarginEnd(AppUtils.dpToPx(this, 16.0F));
            }
            else {
                broadcastNameLayoutParams.setMargins(AppUtils.dpToPx(this, 8.0F), AppUtils.dpToPx(this, 8.0F),
                        AppUtils.dpToPx(this, 8.0F), 0);
                broadcastNameLayoutParams.setMarginStart(AppUtils.dpToPx(this, 8.0F));
                broadcastNameLayoutParams.setMarginEnd(AppUtils.dpToPx(this, 8.0F));
            }
            broadcastNameLayoutParams.topToBottom = binding.logoContainer.getId();
            broadcastNameLayoutParams.startToEnd = binding.timeLabel.getId();
            broadcastNameLayoutParams.bottomToTop = binding.channelNameView.getId();
            binding.broadcastNameView.setLayoutParams(broadcastNameLayoutParams);

            binding.progressRow.setVisibility(View.GONE);
            binding.catchupBadge.setVisibility(View.GONE);
            binding.channelNameView.setVisibility(View.GONE);
            binding.subtitleView.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
            binding.logoImage.setVisibility(View.GONE);
            binding.logoContainer.setVisibility(View.GONE);
            binding.broadcastNameView.setTextColor(Color.WHITE);
        }
    }

    /**
     * Updates information about broadcast that is
     * played on the current moment.
     *
     * @param channel Channel that is currently playing.
     */
    public final void updateBroadcastView(Channel channel)
    {
        // Cap the remaining duration

        if(isChannelLocked2)
        {
            // While isChannelLocked2 is set, the remaining duration is capped at
            // rewindStepSeconds. For example, 900 with a step of 300 becomes 300. The cap is
            // written back into the channel.
            if(channel.getBroadcastDurationInSeconds() >= rewindStepSeconds)
            {
                channel.setBroadcastDurationInSeconds(rewindStepSeconds);
            }
        }

        // Set text to time label

        binding.timeLabel.setText(getTimeLabel(channel));
        if(hasCatchup)
        {
            // An end value of 10 or more digits is passed to formatTime as a time. Anything
            // shorter is treated as an offset, and the start is shown as end minus remaining
            // duration. For example, 3600 - 600 shows the duration 3000.
            binding.startTimeView.setText(Long.toString(channel.getBroadcastEnd()).length() >= 10
                    ? DeviceUtils.formatTime(this, channel.getBroadcastStart())
                    : DeviceUtils.formatDuration(
                            (int) channel.getBroadcastEnd() - channel.getBroadcastDurationInSeconds(),
                            false));
        }

        // Update duration and progress

        int channelBroadcastProgress, channelBroadcastLength;
        if(!hasCatchup && channel.getCatchupDays() > 0)
        {
            if(catchupEnabled)
            {
                // Progress counts up as the remaining duration counts down. For example, a max of
                // 3600 with 600 remaining gives 3000.
                channelBroadcastProgress = binding.progressBar.getMax()
                        - channel.getBroadcastDurationInSeconds();
                binding.progressBar.setProgress(channelBroadcastProgress);
            }
            else
            {
                // Elapsed time outside the range 0 to length resets the bar to 0 instead of
                // overflowing or going negative.
                channelBroadcastProgress = (int) (DeviceUtils.getNowMillis()
                        - channel.getBroadcastStart());
                channelBroadcastLength = (int) (channel.getBroadcastEnd() - channel.getBroadcastStart());
                if(channelBroadcastProgress > channelBroadcastLength || channelBroadcastProgress < 0)
                {
                    channelBroadcastProgress = 0;
                }
                binding.progressBar.setProgress(channelBroadcastProgress);
            }

            // Set secondary progress

            if(channel.getBroadcastEnd() > DeviceUtils.getNowMillis())
            {
                // The secondary bar marks how far the live broadcast has reached, until its end
                // passes.
                binding.progressBar.setSecondaryProgress((int) (DeviceUtils.getNowMillis()
                        - channel.getBroadcastStart()));
            }
            else binding.progressBar.setSecondaryProgress(0);

            // Each call uses up one unit of the remaining duration, so the progress above advances
            // on the next call.
            if(catchupEnabled)
                channel.setBroadcastDurationInSeconds(channel.getBroadcastDurationInSeconds() - 1);
        }
        else
        {
            if(hasCatchup)
            {
                channelBroadcastProgress = binding.progressBar.getMax()
                        - channel.getBroadcastDurationInSeconds();
                binding.progressBar.setProgress(channelBroadcastProgress);
                // The guard stops the remaining duration at 0 so progress never exceeds max.
                if(channel.getBroadcastDurationInSeconds() > 0)
                {
                    channel.setBroadcastDurationInSeconds(channel.getBroadcastDurationInSeconds() - 1);
                }
            }
            else
            {
                // Here the length is the stored duration rather than end minus start.
                channelBroadcastLength = channel.getBroadcastDurationInSeconds();
                channelBroadcastProgress = (int) (DeviceUtils.getNowMillis()
                        - channel.getBroadcastStart());
                if(channelBroadcastProgress > channelBroadcastLength || channelBroadcastProgress < 0)
                {
                    channelBroadcastProgress = 0;
                }
                binding.progressBar.setProgress(channelBroadcastProgress);
            }
            binding.progressBar.setSecondaryProgress(0);
        }

        // Save temporal view of current broadcast

        StreamUtils.currentChannel = channel;
    }

    /**
     * Updates favourite icon to the state
     * of current channel.
     */
    public final void updateFavouriteIcon()
    {
        if(FavouriteStore.isFavourite(StreamUtils.getCurrentChannel()))
        {
            binding.favouriteButton.setImageDrawable(getDrawable(R.drawable.ic_24_is_favourite));
            int tintColor = ColorResolver.resolveColor(this, R.attr.colorAccent, "Color not available!");
            binding.favouriteButton.setImageTintList(ColorStateList.valueOf(tintColor));
        }
        else
        {
            binding.favouriteButton.setImageDrawable(getDrawable(R.drawable.ic_24_not_favourite));
            // A null tint restores the drawable's own colours.
            binding.favouriteButton.setImageTintList(null);
        }
    }

    /**
     * Selects the broadcast at the given position and updates the views.
     *
     * @param selectedBroadcastId Position of the selected broadcast.
     */
    public final void onBroadcastSelected(int selectedBroadcastId)
    {
        if(channelSidePanel != null)
        {
            if(castDeviceHolder != null)
            {
                if(catchupEnabled)
                {
                    // A negative position is read as the first programme.
                    selectedBroadcastId = Math.max(selectedBroadcastId, 0);
                    EpgProgram selectedProgram = castDeviceHolder.getProgramAt(selectedBroadcastId);
                    // When there is no programme at that position, nothing changes and neither
                    // list is refreshed.
                    if(selectedProgram == null)
                    {
                        return;
                    }

                    // Update broadcast information

                    Channel channel = StreamUtils.getCurrentChannel();
                    channel.setBroadcastStart(selectedProgram.broadcastStart);
                    channel.setBroadcastEnd(selectedProgram.broadcastEnd);
                    // The duration comes from end minus start. For example, 1000 and 4600 give
                    // 3600. The bar max below is set from it.
                    int durationInSeconds = (int) (selectedProgram.broadcastEnd - selectedProgram.broadcastStart);
                    channel.setBroadcastDurationInSeconds(durationInSeconds);
                    channel.setBroadcastName(DeviceUtils.cleanText(selectedProgram.broadcastTitle));
                    channel.setBroadcastDescription(DeviceUtils.cleanText(selectedProgram.broadcastDescription));

                    StreamUtils.currentChannel = channel;

                    // Reset time label and progress

                    binding.timeLabel.setText("00:00:00");
                    // The time label and divider stay hidden until the next broadcast update shows
                    // them.
                    binding.timeLabel.setVisibility(View.INVISIBLE);
                    binding.divider.setVisibility(View.INVISIBLE);
                    binding.progressBar.setProgress(0);
                    binding.progressBar.setSecondaryProgress(0);

                    // channelSource is taken from the neighbouring programme. For position 0 it
                    // comes from position 1 of the side panel, and otherwise from the previous
                    // entry. Any failure, including null, shows the no-data text.
                    if(selectedBroadcastId == 0)
                    {
                        try {
                            EpgProgram channelSourceProgram = channelSidePanel.getProgramAt(1);
                            channelSource = Objects.requireNonNull(channelSourceProgram).broadcastTitle;
                        } catch (Exception e) {
                            channelSource = getString(R.string.no_data);
                        }
                    }
                    else
                    {
                        try {
                            EpgProgram channelSourceProgram = castDeviceHolder.getProgramAt(selectedBroadcastId-1);
                            channelSource = Objects.requireNonNull(channelSourceProgram).broadcastTitle;
                        } catch (Exception e) {
                            channelSource = getString(R.string.no_data);
                        }
                    }

                    binding.startTimeView.setText(DeviceUtils.formatTime(this, channel.getBroadcastStart()));
                    binding.endTimeView.setText(DeviceUtils.formatTime(this, channel.getBroadcastEnd()));
                    binding.broadcastNameView.setText(channel.getBroadcastName());
                    binding.progressBar.setMax(channel.getBroadcastDurationInSeconds());

                    // Passing false refreshes only the texts, so the panel layout is kept. It runs
                    // before updateBroadcastView so that view sees the new max.
                    updateChannelInfo(false);
                    updateBroadcastView(channel);
                    setSeekBarEnabled(canPlayChannel(channel));

                    // Show panel
                    channelSidePanel.setPanelVisible(true);
                }
                else channelSidePanel.setPanelVisible(false);

                // Refresh both lists

                castDeviceHolder.adapter.notifyDataSetChanged();
                // The channel adapter can be absent, so only the archive list is sure to refresh.
                if(channelSidePanel.channelAdapter != null)
                {
                    channelSidePanel.channelAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
