/*
 * Routes list long clicks to one of six handlers, chosen by the type number passed at
 * construction, and each handler casts the stored fragment to the class it expects. A type that
 * does not match the fragment's class fails with ClassCastException. Each handler reads the
 * clicked item from its fragment or adapter. It then opens a dialog or sheet fragment, passes a
 * broadcast to the channel details activity's stream chooser, or flips an episode's watched state.
 * The boolean result tells the AdapterView whether the long click was consumed.
 */
package app.ui.guide;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.channelList.ChannelListActivity;
import com.fenvivan.fenvivan.m3u.SeriesEpisode;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import app.archive.ArchiveFragment;
import app.callbacks.TranslationDetailsDialog;
import app.channel.build.ChannelListAdapter2;
import app.channel.options.ChannelOptionsDialog;
import app.channel.sheet.ChannelActionsFragment;
import app.channel.sheet.ChannelSheetFragment;
import app.channel.sheet.EpisodeAdapter;
import app.channel.sheet.EpisodeListFragment;
import app.channel.sheet.SeasonListAdapter;
import app.channel.sheet.XcSeriesEpisodesFragment;
import app.channeldetails.observers.ChannelSidePanel;
import app.channellist.ChannelListPopup;
import app.epg.EpgProgram;
import app.playback.WatchHistory;
import androidx.media3.exoplayer.ExoPlayer;
import app.util.PlayerManager;
import app.util.StreamUtils;

    public final class ChannelItemLongClickListener implements AdapterView.OnItemLongClickListener {
        /**
         * 0 is the program guide, 1 the archive, 2 series episodes, 3 seasons, 4 the side panel,
         * and any other value the channel list popup.
         */
        public final int type;
        public final Fragment fragment;

        public ChannelItemLongClickListener(Fragment fragment, int type) {
            this.type = type;
            this.fragment = fragment;
        }

        @Override
        public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
            switch (this.type) {
                case 0:
                    return this.onItemLongClickProgramGuide(position);
                case 1:
                    return this.onItemLongClickArchive(position);
                case 2:
                    return this.onItemLongClickXtreamSeries(parent, position);
                case 3:
                    return this.onItemLongClickEpisodeList(position);

                case 4:
                    return this.onItemLongClickChannelSidePanel(position);

                // Any type outside 0 to 4 lands here, so the fragment is cast to ChannelListPopup.
                default:
                    return this.onItemLongClickChannelListFilter(position);
            }
        }

        /**
         * Hands the long-clicked broadcast of the side panel to the channel details activity.
         */
        private boolean onItemLongClickChannelSidePanel(int position) {
            ChannelSidePanel fragment = (ChannelSidePanel) this.fragment;
            Activity activity = fragment.activity;
            // With no activity the click is not consumed. With one it is consumed even when no
            // program exists at the position.
            if (activity != null) {
                EpgProgram item = fragment.getItemAt(position);
                if (item != null) {
                    ChannelDetailsActivity activity1 = fragment.activity;
                    String broadcastTitle = item.broadcastTitle;
                    String broadcastDescription = item.broadcastDescription;
                    // This call passes false as the third argument, while the archive handler
                    // passes true; otherwise the two handlers match.
                    activity1.showStreamChooser(item.broadcastStart, 0, false, broadcastTitle, broadcastDescription);
                }

                return true;
            }

            return false;
        }

        /**
         * Hands the long-clicked archived broadcast to the channel details activity.
         */
        private boolean onItemLongClickArchive(int position) {
            final ArchiveFragment fragment = (ArchiveFragment) this.fragment;

            boolean isNotConsumed = false;
            // The variable ends up true exactly when the click is consumed, which happens whenever
            // channelActivity is set, even if getProgramAt returns null.
            if (fragment.channelActivity != null) {

                EpgProgram item = fragment.getProgramAt(position);
                if (item != null) {
                    ChannelDetailsActivity activity = fragment.channelActivity;
                    String broadcastTitle = item.broadcastTitle;
                    String broadcastDescription = item.broadcastDescription;
                    activity.showStreamChooser(item.broadcastStart, 0, true, broadcastTitle, broadcastDescription);
                }

                isNotConsumed = true;
            }

            return isNotConsumed;
        }

        /**
         * Shows the details of the long-clicked broadcast; on the current channel
         * the broadcast playing now is passed along as well.
         */
        private boolean onItemLongClickProgramGuide(int position) {
            final ProgramGuideFragment fragment = (ProgramGuideFragment) this.fragment;

            EpgProgram item;
            // An out-of-range position is logged and treated as a missing entry, so the dialog
            // still opens with empty title and description and start 0.
            try {
                item = (EpgProgram) fragment.adapter.getItem(position);
            } catch (IndexOutOfBoundsException e) {
                ProgramGuideFragment.LOG.log(Level.WARNING, e.getMessage(), e);
                item = null;
            }

            String entryTitle = "";
            String entryDescription = "";
            long entryStart = 0L;
            if (item != null) {
                entryTitle = item.broadcastTitle;
                entryDescription = item.broadcastDescription;
                entryStart = item.broadcastStart;
            }

            String playingTitle = "";
            String playingDescription = "";
            long playingStart = 0L;
            final Activity activity = fragment.activity;
            if (activity instanceof ChannelDetailsActivity) {
                ChannelDetailsActivity sheet = (ChannelDetailsActivity) activity;
                // A long click while a details dialog is already open is ignored and not consumed.
                // The flag is raised before showing, and the type 1 dismiss listener clears it.
                if (sheet.isDialogShowing) {
                    return false;
                }

                sheet.isDialogShowing = true;
                // The first adapter item whose start equals the current channel's broadcast start
                // supplies the now-playing values. If none matches, they stay empty and 0.
                if (fragment.isCurrentChannel()) {
                    for (EpgProgram program : fragment.adapter.items) {
                        if (program.broadcastStart == StreamUtils.getCurrentChannel().getBroadcastStart()) {
                            playingTitle = program.broadcastTitle;
                            playingDescription = program.broadcastDescription;
                            playingStart = program.broadcastStart;
                            break;
                        }
                    }
                }

                // The controls are hidden with the configured info panel timeout before the dialog
                // appears.
                sheet.setControlsVisibility(0.0F, PlayerManager.getInfoPanelTimeout(),  false);
                ExoPlayer player = PlayerManager.player;
                // setParameters receives catchupEnabled in both its playback and its catchup
                // argument.
                boolean catchup = sheet.catchupEnabled;
                boolean playback = sheet.catchupEnabled;
                ChannelDetailsDismissListener listener = new ChannelDetailsDismissListener(sheet, 1);
                TranslationDetailsDialog dialog = new TranslationDetailsDialog();
                dialog.setParameters(player, entryTitle, entryDescription, entryStart, playingTitle, playingDescription, playingStart, playback, catchup, listener);
                dialog.show(sheet.getSupportFragmentManager(), null);
            } else if (activity instanceof ChannelListActivity) {
                ChannelListActivity activity2 = (ChannelListActivity) activity;
                // pendingSearch guards the same way here: if it is already set, nothing opens and
                // the click is not consumed. It is set before the dialog shows, and the dialog
                // gets a ChannelListDismissListener for this activity.
                if (activity2.pendingSearch) {
                    return false;
                }

                activity2.pendingSearch = true;
                TranslationDetailsDialog.newInstance(entryTitle, entryDescription, new ChannelListDismissListener(activity2, 1)).show(activity2.getSupportFragmentManager(), null);
            } else {
                // Any other host activity leaves the click unconsumed.
                return false;
            }

            return true;
        }

        /**
         * Inside the channel details screen toggles the watched state of the long-clicked episode,
         * elsewhere opens the episode sheet.
         */
        private boolean onItemLongClickXtreamSeries(AdapterView<?> parent, int position) {
            final XcSeriesEpisodesFragment fragment = (XcSeriesEpisodesFragment) this.fragment;

            // The episode comes from the clicked AdapterView's own adapter, not from
            // fragment.adapter.
            SeriesEpisode episode = (SeriesEpisode) parent.getItemAtPosition(position);
            // If there is no activity, the activity is finishing, or it is not the channel details
            // screen, an episode sheet opens with the channel, the fragment's adapter and the
            // clicked episode.
            if (fragment.getActivity() == null || fragment.getActivity().isFinishing() || !(fragment.getActivity() instanceof ChannelDetailsActivity)) {
                Channel channelVl = fragment.channel;
                EpisodeAdapter adapterVl = fragment.adapter;
                ChannelSheetFragment sheetFragment = new ChannelSheetFragment();
                sheetFragment.channel = channelVl;
                sheetFragment.listFragment = adapterVl;
                sheetFragment.watchedIds = episode;
                sheetFragment.show(fragment.getChildFragmentManager(), null);
                return true;
            }

            int season = episode.getSeason();
            // The stored state becomes the inverse of the current one, so a watched episode
            // becomes unwatched and the reverse. The adapter is then refreshed so rows redraw with
            // the new state.
            boolean watched = WatchHistory.isEpisodeWatched(episode);
            WatchHistory.setSeriesWatched(episode.getId(), season, episode.getEpisodeNumber(), !watched);

            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }

            return true;

        }

        /**
         * Opens the actions for the long-clicked season.
         */
        private boolean onItemLongClickEpisodeList(int position) {
            EpisodeListFragment fragment = (EpisodeListFragment) this.fragment;
            List<Set<SeriesEpisode>> seasons = fragment.adapter.items;
            if (seasons == null) {
                seasons = new ArrayList<>();
            }

            Set<SeriesEpisode> episodes = seasons.get(position);
            Channel channel = fragment.channel;
            SeasonListAdapter adapter = fragment.adapter;
            // A missing or null visibility entry for this position counts as false.
            boolean seasonVisible = Boolean.TRUE.equals(SeasonListAdapter.seasonVisibility.get(position));
            ChannelActionsFragment actionsFragment = new ChannelActionsFragment();
            actionsFragment.channel = channel;
            actionsFragment.adapter = adapter;
            actionsFragment.watchedIds = episodes;
            actionsFragment.watched = seasonVisible;
            actionsFragment.show(fragment.getChildFragmentManager(), null);
            return true;
        }

        /**
         * Opens the options dialog for the long-clicked channel.
         */
        private boolean onItemLongClickChannelListFilter(int position) {
            ChannelListPopup fragment = (ChannelListPopup) this.fragment;
            ChannelListAdapter2 adapter = fragment.listAdapter;
            // Without an adapter or views nothing opens, but the click still counts as consumed. A
            // null channel at the position leaves it unconsumed.
            if (adapter != null && fragment.views != null) {
                // The position indexes the filtered channel list, meaning the rows currently shown
                // rather than the full list.
                Channel channel = (Channel) adapter.getFilteredChannels().get(position);
                if (channel == null) {
                    return false;
                }

                // The dialog receives the current group's name, the channel, the adapter and the
                // name view.
                ChannelOptionsDialog.newInstance(fragment.activity, fragment.currentGroup.getName(), channel, fragment.listAdapter, (TextView) fragment.views.nameView).show(fragment.getChildFragmentManager(), null);
            }

            return true;
        }
    }
