/*
 * LiveData observer for the series-episodes fragment, with its role chosen by mode. Mode 0 takes a
 * list of season sets, records each season's number and picks the episodes of the channel's saved
 * season, or of the first season when none is saved. It then gives those episodes to the episode
 * adapter, either plays or reselects an episode, and sets the view model's loading value to false.
 * Any other mode handles a loading flag: true schedules the fragment's delayed reveal task, and
 * false cancels it and hides the tertiary frame.
 */
package app.channel.sheet;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import com.apex.io.R;

import com.fenvivan.fenvivan.m3u.SeriesEpisode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SeasonLoadObserver implements Observer {
    public final int mode;
    public final XcSeriesEpisodesFragment fragment;

    public SeasonLoadObserver(XcSeriesEpisodesFragment xcSeriesEpisodesFragment, int i) {
        this.mode = i;
        this.fragment = xcSeriesEpisodesFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                List<Set<SeriesEpisode>> list = (List) obj;
                XcSeriesEpisodesFragment xcSeriesEpisodesFragment = fragment;
                // The binding is used below without further null checks, so this guard covers all
                // of those calls.
                if (xcSeriesEpisodesFragment.binding != null && xcSeriesEpisodesFragment.getActivity() != null && !xcSeriesEpisodesFragment.getActivity().isFinishing()) {
                    // Season numbers are rebuilt on each delivery, in the order of the incoming
                    // sets.
                    xcSeriesEpisodesFragment.seasons = new ArrayList<>();
                    ((TextView) xcSeriesEpisodesFragment.binding.secondary).setText(R.string.no_data);
                    if (list != null && xcSeriesEpisodesFragment.channel != null) {
                        ((TextView) xcSeriesEpisodesFragment.binding.secondary).setVisibility(list.isEmpty() ? 0 : 8);
                        ArrayList arrayList = new ArrayList();
                        int i = 0;
                        int i2 = 0;
                        for (Set<SeriesEpisode> set : list) {
                            Iterator it = set.iterator();
                            // An empty set adds no season number, so seasons can be shorter than
                            // the list.
                            if (it.hasNext()) {
                                SeriesEpisode seriesEpisode = (SeriesEpisode) it.next();
                                xcSeriesEpisodesFragment.seasons.add(Integer.valueOf(seriesEpisode.getSeason()));
                            }
                            // Episodes are taken from the first season that matches the channel's saved season (or any, if none is saved)
                            if (i == 0) {
                                // After i turns 1 the rest of this set is still scanned. With no
                                // saved season the whole first non-empty set is taken; with one,
                                // only the matching episodes of the first set that has any.
                                // Example: saved season -1 and sets {S1: 3 episodes}, {S2: 2
                                // episodes} give the three S1 episodes and i2 = 1.
                                for (SeriesEpisode seriesEpisode2 : set) {
                                    if (xcSeriesEpisodesFragment.channel.getXcSeriesSeason() < 0) {
                                        arrayList.add(seriesEpisode2);
                                        i2 = seriesEpisode2.getSeason();
                                        i = 1;
                                    } else if (seriesEpisode2.getSeason() == xcSeriesEpisodesFragment.channel.getXcSeriesSeason()) {
                                        arrayList.add(seriesEpisode2);
                                        i2 = seriesEpisode2.getSeason();
                                        i = 1;
                                    }
                                }
                            }
                        }
                        // The chosen season is written back only when an episode was picked; if
                        // none matched, the saved season stays and the adapter gets an empty list.
                        if (i != 0) {
                            xcSeriesEpisodesFragment.channel.setXcSeriesSeason(i2);
                        }
                        EpisodeAdapter episodeAdapter = xcSeriesEpisodesFragment.adapter;
                        String channelName = xcSeriesEpisodesFragment.channel.getName();
                        episodeAdapter.items = arrayList;
                        episodeAdapter.seriesName = channelName;
                        episodeAdapter.notifyDataSetChanged();
                        // Special seasons call playEpisode with position 0; otherwise the list
                        // moves to the position that findSelectedPosition returns.
                        if (xcSeriesEpisodesFragment.isSpecialSeason) {
                            xcSeriesEpisodesFragment.playEpisode(0);
                        } else {
                            ((ListView) xcSeriesEpisodesFragment.binding.quaternary).setSelection(xcSeriesEpisodesFragment.findSelectedPosition());
                        }
                    } else {
                        ((TextView) xcSeriesEpisodesFragment.binding.secondary).setVisibility(View.VISIBLE);
                        // A null list or a null channel empties the adapter and blanks the series
                        // name, so no earlier episodes stay on screen.
                        EpisodeAdapter episodeAdapter2 = xcSeriesEpisodesFragment.adapter;
                        episodeAdapter2.items = new ArrayList();
                        episodeAdapter2.seriesName = "";
                        episodeAdapter2.notifyDataSetChanged();
                    }
                    MutableLiveData loading = xcSeriesEpisodesFragment.viewModel.loading;
                    if (loading != null) {
                        loading.setValue(Boolean.FALSE);
                        return;
                    }
                    return;
                }
                return;
            default:
                Boolean bool = (Boolean) obj;
                XcSeriesEpisodesFragment xcSeriesEpisodesFragment2 = fragment;
                LoadingRevealTask loadingRevealTask = xcSeriesEpisodesFragment2.disableRecents;
                Handler handler = xcSeriesEpisodesFragment2.handler;
                if (xcSeriesEpisodesFragment2.binding != null && xcSeriesEpisodesFragment2.getActivity() != null && !xcSeriesEpisodesFragment2.getActivity().isFinishing()) {
                    if (bool != null) {
                        if (bool.booleanValue()) {
                            // The reveal task runs only if loading lasts 500 ms. If false arrives
                            // sooner, removeCallbacks below drops the task before it fires.
                            handler.postDelayed(loadingRevealTask, 500);
                            // In the details screen the tertiary frame is hidden, and the
                            // secondary view is neither blanked nor focused.
                            if (xcSeriesEpisodesFragment2.isInDetailsScreen) {
                                ((FrameLayout) xcSeriesEpisodesFragment2.binding.tertiary).setVisibility(View.GONE);
                                return;
                            }
                            ((TextView) xcSeriesEpisodesFragment2.binding.secondary).setText("");
                            ((TextView) xcSeriesEpisodesFragment2.binding.secondary).setVisibility(View.VISIBLE);
                            ((TextView) xcSeriesEpisodesFragment2.binding.secondary).requestFocus();
                            return;
                        }
                        // The queued task is removed before the frame is hidden, so a pending
                        // reveal cannot show the frame again afterwards.
                        handler.removeCallbacks(loadingRevealTask);
                        ((FrameLayout) xcSeriesEpisodesFragment2.binding.tertiary).setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
