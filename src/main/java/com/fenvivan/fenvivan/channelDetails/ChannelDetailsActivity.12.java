package com.fenvivan.fenvivan.channelDetails;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;

import com.apex.io.R;
import com.fenvivan.fenvivan.BaseActivity;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.groups.Group;
import java.util.Objects;

import app.channellist.ChannelListPopup;
import app.theme.ColorResolver;
import app.util.AppSettings;
import app.util.DeviceUtils;
import app.util.PlayerManager;
import app.util.StreamUtils;
import app.util.ZapHistory;
import app.widget.bridge.ChannelDetailsBinding;
import app.widget.bridge.PlayerViews;
import app.callbacks.CheckBoxDialogCallback;
import app.callbacks.DialogCallbacks;
import app.callbacks.Marker;
import app.channel.options.PlaylistNavigator;
import app.ads2.ChannelPlayerListener;
import app.ads2.ChannelDetailsTask2;
import app.archive.ArchiveFragment;
import app.channel.sheet.XcSeriesEpisodesFragment;
import app.channeldetails.observers.ChannelSidePanel;
import app.epg.EpgProgram;
import app.playback.VideoResumeStore;
import app.ui2.PrefsHolder;

public class ChannelDetailsActivity extends BaseActivity implements PlaylistNavigator, CheckBoxDialogCallback,
        DialogCallbacks, Marker {

    public long broadcastStartTime;
    public boolean contentReady;
    public boolean controlsVisible;
    public boolean brightnessInitialized;
    public ChannelDetailsBinding binding;
    public ChannelPlayerListener contextMenuHelper;
    public XcSeriesEpisodesFragment channelGridHolder;
    public boolean isBroadcastLocked;
    public boolean catchupEnabled;
    public boolean catchupSeekPending;
    public boolean hasCatchup;
    public ArchiveFragment castDeviceHolder;
    public int channelIndex;
    public boolean isCastPending;
    public int currentOrientation;
    public PlayerViews binding2;
    public boolean isFavorite;
    public boolean isCurrentChannel;
    public boolean hasNextChannel;
    public boolean isChannelLocked;
    public int scrollPosition;
    public String channelSource;
    public ChannelListPopup channelAdapterHolder;
    public boolean isAdultContent;
    public ChannelSidePanel channelSidePanel;
    public int currentPlaybackMode;
    public final int refreshDelay;
    public boolean errorShown;
    public boolean isBufferingShown;
    public boolean isMuted;
    public boolean isFullscreen;
    public boolean autoRetryEnabled;
    public int bufferingErrorCount;
    public int autoRetryCount;
    public boolean isLoading;
    public int channelNumber;
    public final Handler handler;
    public final ChannelDetailsTask2 hideOverlayTask;

    public final void playChannel(Channel channel, Group group, boolean check_locks, boolean is_from_history) {
        if (channel == null || group == null) {
            return;
        }

        // The check runs before the increment, so counts 0, 1 and 2 pass and a fourth history
        // switch is refused while isFavorite is false.
        if (is_from_history) {
            // Without premium only a limited number of switches through the history is allowed
            if (!isFavorite && ZapHistory.freeZapCount >= 3) {
                DeviceUtils.showMessage(this, 0, getString(R.string.available_only_in_premium));
                return;
            }

            if (!isFavorite) {
                ZapHistory.freeZapCount++;
            }
        }

        ChannelListPopup channelListPopup = channelAdapterHolder;
        if (channelListPopup != null && (channelListPopup.searchView != null || !TextUtils.isEmpty(channelListPopup.savedQuery))) {
            if (!TextUtils.isEmpty(channelAdapterHolder.searchView.getQuery())) {
                channelAdapterHolder.originalQuery = channelAdapterHolder.searchView.getQuery();
            } else {
                channelAdapterHolder.originalQuery = channelAdapterHolder.savedQuery;
            }
        }

        catchupEnabled = check_locks;
        Group currentGroup = StreamUtils.getCurrentGroup();
        Channel currentChannel = StreamUtils.getCurrentChannel();

        // Both the channel being left and the new one are recorded, and only for item type 0.
        // Playback from history records nothing, so stepping back does not grow the history.
        if (!is_from_history) {
            if (currentChannel.getItemType() == 0) {
                ZapHistory.recordZap(currentChannel, currentGroup);
            }
            if (channel.getItemType() == 0) {
                ZapHistory.recordZap(channel, group);
            }
        }

        // hasCatchup still describes the channel being left here, because it is reassigned for the
        // new channel further down. The resume point is therefore saved for the outgoing item
        // before any state is reset.
        if (hasCatchup) {
            VideoResumeStore.saveResume((int) currentChannel.getBroadcastEnd(), broadcastStartTime, currentChannel.getSource());
        }

        // Within the same playlist and group name, lastTitle and firstRun are cleared only when
        // the item really changes. Two type 2 items are compared by series id, anything else by
        // name and source. A different group also clears parentalLockEnabled.
        if (currentGroup.getPlaylistId() == group.getPlaylistId() &&
                currentGroup.getName().equals(group.getName())) {
            if (currentChannel.getItemType() == 2 &&
                    channel.getItemType() == 2) {
                if (currentChannel.getXcSeriesId() != channel.getXcSeriesId()) {
                    StreamUtils.lastTitle = null;
                    StreamUtils.firstRun = false;
                }
            } else {
                if (!currentChannel.getName().equals(channel.getName()) ||
                        !currentChannel.getSource().equals(channel.getSource())) {
                    StreamUtils.lastTitle = null;
                    StreamUtils.firstRun = false;
                }
            }
        } else {
            StreamUtils.parentalLockEnabled = false;
            StreamUtils.lastTitle = null;
            StreamUtils.firstRun = false;
        }

        // The globals change only after the comparisons above, which read the previous channel and
        // group through StreamUtils.
        StreamUtils.currentChannel = channel;
        StreamUtils.currentGroup = group;

        // Common initialization for all channel types
        channelSource = getString(R.string.loading);
        // The start time comes from the channel only when locks are checked, which sets
        // catchupEnabled. Otherwise it restarts at 0.
        if (!catchupEnabled) {
            broadcastStartTime = 0L;
        } else {
            broadcastStartTime = channel.getBroadcastStart();
        }
        channelIndex = 0;
        currentOrientation = 0;
        scrollPosition = 0;
        isCurrentChannel = false;
        hasCatchup = channel.getItemType() == 1 || channel.getItemType() == 2;
        isBroadcastLocked = false;
        // The retry counters start at 1, not 0.
        bufferingErrorCount = 1;
        autoRetryCount = 1;
        errorShown = false;
        isBufferingShown = false;
        isMuted = false;
        isFullscreen = false;
        autoRetryEnabled = false;
        isCastPending = false;
        catchupSeekPending = false;

        binding.audioIcon.setImageDrawable(getDrawable(R.drawable.ic_24_audio_stream_empty));
        binding.videoIcon.setImageDrawable(getDrawable(R.drawable.ic_24_video_stream_empty));
        binding.subtitleIcon.setImageDrawable(getDrawable(R.drawable.ic_24_subtitles_empty));

        // Update the toolbar title
        if (!brightnessInitialized && binding2.toolbar != null) {
            binding2.toolbar.setTitle(StreamUtils.getChannelDisplayName(channel, isFavorite));
        }

        // A temporary unlock never carries over to the next channel.
        PrefsHolder.prefs.encode("ChannelTemporarilyUnlocked", false);

        updateChannelState();
        invalidateOptionsMenu();

        ((LinearLayout) binding2.qualityPanel.containerView).setVisibility(View.GONE);
        ((Button) binding2.qualityPanel.secondaryView).setVisibility(View.GONE);
        ((LinearLayout) binding2.audioPanel.primaryView).setVisibility(View.GONE);
        ((LinearLayout) binding2.subtitlePanel.primaryView).setVisibility(View.GONE);
        ((LinearLayout) binding2.videoPanel.primaryView).setVisibility(View.GONE);

        hideOverlay();
        setupPlayer(1, true);
        if (catchupEnabled) {
            startPlayback(false);
        } else {
            startPlayback(true);
        }
        showContentForItemType();
        setControlsVisibility(0.9f, currentPlaybackMode, true);
        applyLayout();

    }

    public final void playFromHistory() {
        // History stepping is disabled while catchup is active.
        if (catchupEnabled) {
            return;
        }
        Group historyGroup = null;
        Channel previousChannel = null;
        // The last entry is tried only when there are at least two entries. Otherwise, or when it
        // matches the current source and group name, the first entry is used.
        if (ZapHistory.entries.size() >= 2) {
            historyGroup = (Group) ((Pair) ZapHistory.entries.getLast()).first;
        }
        if (ZapHistory.entries.size() >= 2) {
            previousChannel = (Channel) ((Pair) ZapHistory.entries.getLast()).second;
        }

        // An entry whose source and group name both equal the current ones is skipped, so this
        // never restarts the item already playing.
        if (previousChannel != null &&
                historyGroup != null && (
                !previousChannel.getSource().equals(StreamUtils.getCurrentChannel().getSource()) ||
                        !historyGroup.getName().equals(StreamUtils.getCurrentGroup().getName()))) {
            playChannel(previousChannel, historyGroup, false, true);
            return;
        }

        historyGroup = null;
        previousChannel = null;
        if (!ZapHistory.entries.isEmpty()) {
            historyGroup = (Group) ((Pair) ZapHistory.entries.getFirst()).first;
        }
        if (!ZapHistory.entries.isEmpty()) {
            previousChannel = (Channel) ((Pair) ZapHistory.entries.getFirst()).second;
        }

        if (previousChannel != null &&
                historyGroup != null && (
                !previousChannel.getSource().equals(StreamUtils.getCurrentChannel().getSource()) ||
                        !historyGroup.getName().equals(StreamUtils.getCurrentGroup().getName()))) {
            playChannel(previousChannel, historyGroup, false, true);
        }

    }

    public final void appendChannelDigit(int digit) {
        // Number entry works only with channel numbers displayed, nothing loading, a current
        // number of at most 99999 and a group of type 0.
        if (!AppSettings.isDisplayChannelNumbers(this) || isLoading ||
                channelNumber > 99999 || StreamUtils.getCurrentGroup()
                .getType() != 0) {
            return;
        }

        // A leading zero is ignored, so the number never starts with 0.
        if (channelNumber > 0) {
            // Digits are appended in decimal, so 12 followed by 7 gives 127. The limit is tested
            // before appending, so 99999 followed by 9 gives 999999, which fits an int, and every
            // later digit is rejected.
            channelNumber = Integer.parseInt(Integer.toString(channelNumber) + digit);
        } else if (digit >= 1) {
            channelNumber = digit;
        } else {
            return;
        }

        if (binding2.numberOverlay != null) {
            ((TextView) binding2.numberOverlay.primaryView).setText(String.valueOf(channelNumber));
            ((LinearLayout) binding2.numberOverlay.secondaryView).setVisibility(View.VISIBLE);
        }

        // Removing before posting restarts the timer, so the overlay hides 2 seconds after the
        // last digit.
        handler.removeCallbacks(hideOverlayTask);
        handler.postDelayed(hideOverlayTask, 2000L);
    }

    public final void updateBroadcastInfo() {

        if (isBroadcastLocked) {
            return;
        }

        // In catchup mode only the loading state is set, and the programme fields are left
        // untouched.
        if (catchupEnabled) {
            if (channelSidePanel != null) {
                channelSidePanel.setLoading(true);
            }
        } else {
            Channel currentChannel = StreamUtils.getCurrentChannel();

            try {

                EpgProgram program = channelSidePanel.getProgram(0);

                if (Objects.requireNonNull(program) == null) {
                    throw new NullPointerException();
                }

                // The programme is used only while the current time falls within its start and
                // end. Otherwise the thrown exception leads to the fallback below.
                if (StreamUtils.isWithinTimeRange(program.broadcastStart,
                        program.broadcastEnd)) {

                    currentChannel.setBroadcastStart(program.broadcastStart);
                    currentChannel.setBroadcastEnd(program.broadcastEnd);
                    // The duration is end minus start, so a programme from 7200 to 10800 gives
                    // 3600.
                    currentChannel.setBroadcastDurationInSeconds((int)
                            (program.broadcastEnd - program.broadcastStart));
                    currentChannel.setBroadcastName(DeviceUtils.cleanText(program.broadcastTitle));
                    currentChannel.setBroadcastDescription(DeviceUtils.cleanText(program.broadcastDescription));

                    try {
                        // The title of the next programme (index 1) becomes channelSource. Any
                        // failure there shows no_data instead.
                        channelSource = Objects.requireNonNull(channelSidePanel.getProgram(1)).broadcastTitle;
                    } catch (Exception e) {
                        channelSource = getString(R.string.no_data);
                    }

                    binding.startTimeText.setText(DeviceUtils.formatTime(this, currentChannel.getBroadcastStart()));
                    binding.endTimeText.setText(DeviceUtils.formatTime(this, currentChannel.getBroadcastEnd()));

                } else {
                    throw new Exception();
                }

            } catch (Exception e) {

                // The player duration is used only when hasCatchup is set and a player exists.
                // Otherwise a whole clock hour is shown, for example 7300 → 7200 to 10800.
                if (!hasCatchup || PlayerManager.player == null) {
                    // Without programme data show the current full hour
                    currentChannel.setBroadcastStart(DeviceUtils.currentTimeSeconds() /
                            3600L *
                            3600L);
                    currentChannel.setBroadcastEnd(currentChannel.getBroadcastStart() +
                            3600L);
                    currentChannel.setBroadcastDurationInSeconds((int) (currentChannel.getBroadcastEnd() -
                            currentChannel.getBroadcastStart()));

                    binding.startTimeText.setText(DeviceUtils.formatTime(this,
                            currentChannel.getBroadcastStart()));
                    binding.endTimeText.setText(DeviceUtils.formatTime(this, currentChannel.getBroadcastEnd()));
                } else {
                    currentChannel.setBroadcastStart(0L);
                    long duration = PlayerManager.player.getDuration();
                    // -9223372036854775807 marks an unknown duration
                    currentChannel.setBroadcastEnd(duration == -9223372036854775807L ?
                            0L : duration / 1000L);
                    // The player duration is in milliseconds, so 5400000 gives an end of 5400 and
                    // a duration of 5400 seconds.
                    currentChannel.setBroadcastDurationInSeconds((int) (currentChannel.getBroadcastEnd() -
                            currentChannel.getBroadcastStart()));

                    binding.startTimeText.setText("00:00:00");
                    binding.endTimeText.setText(DeviceUtils.formatDuration(currentChannel.getBroadcastDurationInSeconds(), false));
                }

                currentChannel.setBroadcastName(getString(R.string.no_data));
                channelSource = getString(R.string.no_data);
                currentChannel.setBroadcastDescription("");
            }

            StreamUtils.currentChannel = currentChannel;
            binding.elapsedText.setText("00:00:00");
            binding.elapsedText.setVisibility(View.INVISIBLE);
            binding.progressRow.setVisibility(View.INVISIBLE);
            binding.progressBar.setProgress(0);
            binding.progressBar.setSecondaryProgress(0);
            binding.titleText.setText(currentChannel.getBroadcastName());
            // The maximum equals the duration in seconds, so all progress values on this bar are
            // seconds.
            binding.progressBar.setMax(currentChannel.getBroadcastDurationInSeconds());

            setBroadcastVisible(false);
            updateCurrentChannel(currentChannel);
            setSeekBarEnabled(canPlayChannel(currentChannel));

            if (channelSidePanel != null) {
                channelSidePanel.setLoading(false);
            }

        }

        if (channelSidePanel != null && channelSidePanel.adapter != null) {
            channelSidePanel.adapter.notifyDataSetChanged();
        }

        if (castDeviceHolder != null) {
            castDeviceHolder.adapter.notifyDataSetChanged();
        }

    }

    @Override
    public final void openProgramGuide(Channel channel) {
        ChannelListPopup channelListPopup = channelAdapterHolder;
        // The guide opens only if none is shown yet. The search query is kept in lastTitle first.
        if (channelListPopup != null && channelListPopup.programGuideFragment == null) {
            SearchView searchView = channelListPopup.searchView;
            if (searchView != null) {
                StreamUtils.lastTitle = searchView.getQuery();
            }

            channelListPopup.showChannelFragment(channel, "fragment-program-guide");
        }
    }

    public final void updateProgress(int position_seconds, int duration_seconds, boolean fromUser) {

        Channel currentChannel = StreamUtils.getCurrentChannel();

        if (!canPlayChannel(currentChannel)) {
            return;
        }

        if (fromUser) {
            // A position beyond the buffered part is limited to it
            int targetSeconds;
            if (binding.progressBar.getSecondaryProgress() > 0 &&
                    binding.progressBar.getSecondaryProgress() <= position_seconds) {
                targetSeconds = binding.progressBar.getSecondaryProgress();
                binding.progressBar.setProgress(targetSeconds);
            } else if (!catchupEnabled && !hasCatchup && currentChannel.getCatchupDays() > 0 &&
                    duration_seconds < position_seconds) {
                // For a channel with catchup days, a position past duration_seconds is limited to
                // duration_seconds.
                binding.progressBar.setProgress(duration_seconds);
                targetSeconds = duration_seconds;
            } else {
                targetSeconds = position_seconds;
            }

            // With hasCatchup the value is a position in milliseconds, so 90 s gives 90000.
            // Otherwise it is the broadcast start plus the offset in seconds.
            if (hasCatchup) {
                broadcastStartTime = position_seconds * 1000L;
            } else {
                broadcastStartTime = currentChannel.getBroadcastStart() + targetSeconds;
                position_seconds = targetSeconds;
            }

            int total_seconds = binding.progressBar.getMax();

            // The remaining time is stored as the duration. A bar maximum of 3600 and a position
            // of 900 leave 2700.
            currentChannel.setBroadcastDurationInSeconds(total_seconds - position_seconds);
            StreamUtils.currentChannel = currentChannel;
            String elapsedText = getTimeLabel(currentChannel);

            binding.elapsedText.setText(elapsedText);

            if (hasCatchup) {
                // An end value with 10 or more digits is shown as a clock time. A shorter one is a
                // length in seconds, so the label shows end minus remaining, for example 5400 −
                // 4500 = 900.
                binding.startTimeText.setText(String.valueOf(currentChannel.getBroadcastEnd()).length() >= 10 ?
                        DeviceUtils.formatTime(this, currentChannel.getBroadcastStart()) : DeviceUtils.formatDuration(
                        (int) currentChannel.getBroadcastEnd() -
                                currentChannel.getBroadcastDurationInSeconds(), false));
            }

            // Offset between the chosen and the current position as minutes and seconds
            int diffSeconds = position_seconds - duration_seconds;
            // Division truncates toward zero and the sign is dropped afterwards. A difference of
            // 75 gives "+1:15", and −65 gives "−1:05" with a Unicode minus sign. A difference of
            // zero gives an empty label.
            int displayMins = Math.abs(diffSeconds / 60);
            int displaySecs = Math.abs(diffSeconds % 60);
            String deltaLabel;
            if (diffSeconds > 0) {
                deltaLabel = "+" + String.valueOf(displayMins);
                if (displaySecs > 0) {
                    deltaLabel += displaySecs >= 10 ? ":" + displaySecs : ":0" + displaySecs;
                } else {
                    deltaLabel += ":00";
                }
            } else if (diffSeconds < 0) {
                deltaLabel = "−" + String.valueOf(displayMins);
                if (displaySecs > 0) {
                    deltaLabel += displaySecs >= 10 ? ":" + displaySecs : ":0" + displaySecs;
                } else {
                    deltaLabel += ":00";
                }
            } else {
                deltaLabel = "";
            }

            // The offset label is red when isAdultContent is set and white (-1 is 0xFFFFFFFF)
            // otherwise.
            if (isAdultContent) {
                ((TextView) binding2.offsetOverlay.labelView).setTextColor(ColorResolver.resolveColor(this, R.attr.colorRed, "Color not available!"));
            } else {
                ((TextView) binding2.offsetOverlay.labelView).setTextColor(-1);
            }

            ((TextView) binding2.offsetOverlay.labelView).setText(deltaLabel);

        } else {
            // Updates not made by the user only move the start time, without limiting or labels.
            if (hasCatchup) {
                broadcastStartTime = position_seconds * 1000L;
            } else {
                broadcastStartTime = currentChannel.getBroadcastStart() + position_seconds;
            }
        }

    }

}
