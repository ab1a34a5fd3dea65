/*
 * Reacts to two LiveData streams of EpisodeListFragment, with kind fixed at construction. Kind 0
 * receives the season list, fills the season adapter and selects a row. Any other kind receives a
 * loading flag and shows or hides the loading views. Both paths return early when the binding is
 * gone or the activity is missing or finishing, so late results never touch dead views. After a
 * season list is handled, kind 0 writes false to the view model's loading LiveData, the type of
 * value the other kind consumes.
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
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.m3u.SeriesEpisode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import app.util.DeviceUtils;
import app.util.StreamUtils;

public final class EpisodeObserver implements Observer {

    public final int kind;
    public final EpisodeListFragment owner;

    public EpisodeObserver(EpisodeListFragment owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object om) {
        
        switch(this.kind)
        {
            case 0:
            {
				// Each element is one season's episodes; the cast is unchecked, so a differently
				// typed value fails only when elements are read.
				List<Set<SeriesEpisode>> list = (List<Set<SeriesEpisode>>)om;

                if (owner._binding == null || owner.getActivity() == null || owner.getActivity().isFinishing())
                {
                    break;
                }
                ((TextView) owner._binding.secondary).setText(R.string.no_data);

                // Row to select; it stays 0, the first row, when none of the searches below finds
                // a match.
                int episodePosition = 0;
                if (list != null && owner.channel != null)
                {
                    // 0 is View.VISIBLE and 8 is View.GONE, so the no-data text shows only for an
                    // empty list.
                    int cond = list.isEmpty() ? 0 : 8;
                    ((TextView) owner._binding.secondary).setVisibility(cond);

                    SeasonListAdapter adapter = owner.adapter;
                    int sId = owner.channel.getXcSeriesId();
                    // The adapter keeps this same list instance, which the searches below read
                    // back through owner.adapter.items.
                    adapter.items = list;
                    adapter.selectedSeriesId = sId;
                    adapter.notifyDataSetChanged();
                    ListView listView = (ListView) owner._binding.quaternary;
                    // Focus moves to the list so key navigation starts there.
                    listView.requestFocus();
                    Channel currentChannel = StreamUtils.getCurrentChannel();
                    // An empty current source disables the first search, since the isEmpty check
                    // rejects every episode.
                    String wantedSrc = currentChannel.getSource();

                    // Positions count only the non-null entries of the list.
                    // First choice: the entry holding the episode with the current source
                    boolean found = false;
                    int position = 0;
                    List<Set<SeriesEpisode>> items = owner.adapter.items;
                    if (items == null)
                    {
                        items = new ArrayList<>();
                    }

                    for (Set<SeriesEpisode> episodes : items)
                    {
                        if (episodes == null)
                        {
                            continue;
                        }
                        for (SeriesEpisode ep : episodes)
                        {
                            if (!wantedSrc.isEmpty() && DeviceUtils.normalize(ep.getSource()).equals(wantedSrc))
                            {
                                found = true;
                                break;
                            }
                        }
                        if (found)
                        {
                            episodePosition = position;
                            break;
                        }
                        position++;
                    }

                    // Then: the entry holding an episode of the current season
                    if (!found)
                    {
                        // Example: with seasons [S1, null, S2] and current season 2, S1 fails at
                        // position 0, null is skipped, and S2 matches at position 1, so row 1 is
                        // selected.
                        int season = currentChannel.getXcSeriesSeason();
                        position = 0;
                        items = owner.adapter.items;
                        if (items == null)
                        {
                            items = new ArrayList<>();
                        }

                        for (Set<SeriesEpisode> episodes : items)
                        {
                            if (episodes == null)
                            {
                                continue;
                            }
                            for (SeriesEpisode ep : episodes)
                            {
                                if (ep.getSeason() == season)
                                {
                                    found = true;
                                    break;
                                }
                            }
                            if (found)
                            {
                                episodePosition = position;
                                break;
                            }
                            position++;
                        }
                    }

                    // Last choice: the entry holding an episode marked to scroll to
                    if (!found)
                    {
                        position = 0;
                        items = owner.adapter.items;
                        if (items == null)
                        {
                            items = new ArrayList<>();
                        }

                        for (Set<SeriesEpisode> episodes : items)
                        {
                            if (episodes == null)
                            {
                                continue;
                            }
                            for (SeriesEpisode ep : episodes)
                            {
                                // Each episode's scroll flag is consulted only when neither the
                                // current source nor the current season matched.
                                if (ep.isScrollToThisPosition())
                                {
                                    found = true;
                                    break;
                                }
                            }
                            if (found)
                            {
                                episodePosition = position;
                                break;
                            }
                            position++;
                        }
                    }

                    // setSelection both scrolls to and selects the chosen row.
                    listView.setSelection(episodePosition);
                }
                else
                {
                    ((TextView) owner._binding.secondary).setVisibility(View.VISIBLE);
                    SeasonListAdapter adapter = owner.adapter;
                    // For a null list or a missing channel, the adapter is emptied and its series
                    // id reset to 0 so no stale seasons stay visible, and the no-data text is
                    // shown.
                    adapter.items = Collections.EMPTY_LIST;
                    adapter.selectedSeriesId = 0;
                    adapter.notifyDataSetChanged();
                }

                // Reached on both branches but not after the early exit, so loading keeps its old
                // value when the view is gone.
                final MutableLiveData loading = owner.viewModel.loading;
                if (loading != null)
                {
                    loading.setValue(Boolean.FALSE);
                }
                break;
            }
            default:
            {
				// A null flag is ignored by the guard below.
				Boolean loading = (Boolean)om;

                Runnable run = owner.updateRunnable;
                Handler handler = owner.handler;

                if (owner._binding == null || owner.getActivity() == null || owner.getActivity().isFinishing() || loading == null)
                {
                    break;
                }

                if (loading)
                {
                    // The update runnable fires only if loading lasts 500 ms; meanwhile the
                    // secondary text is cleared, shown and focused.
                    handler.postDelayed(run, 500L);
                    ((TextView) owner._binding.secondary).setText("");
                    ((TextView) owner._binding.secondary).setVisibility(View.VISIBLE);
                    ((TextView) owner._binding.secondary).requestFocus();
                }
                else
                {
                    // removeCallbacks drops every pending post of this runnable, so a load that
                    // ends within 500 ms never runs it and repeated true values leave no stray
                    // posts.
                    handler.removeCallbacks(run);
                    ((FrameLayout) owner._binding.tertiary).setVisibility(View.GONE);
                }


                break;
            }
        }
    }
}
