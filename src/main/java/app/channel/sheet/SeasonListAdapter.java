/*
 * List adapter with one row per season, each row backed by a set of that season's episodes. For
 * every row it reads the season number, checks whether all episodes are watched, stores that flag
 * in a static position-keyed map, and shows a watched icon and the episode count. The row whose
 * series and season match the playing channel gets the playing background. clear resets the items,
 * the selected series id and the map together.
 */
package app.channel.sheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.apex.io.R;

import app.playback.WatchHistory;
import app.util.PlayerManager;
import app.util.StreamUtils;

import com.fenvivan.fenvivan.m3u.SeriesEpisode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SeasonListAdapter extends ArrayAdapter {
    /**
     * One entry per season; when this is null, the count and lookup methods treat it as an empty
     * list.
     */
    public List<Set<SeriesEpisode>> items;
    /**
     * Matched against the current channel's series id when highlighting; clear resets it to 0.
     */
    public int selectedSeriesId;
    /**
     * Shared by all instances and written in getView, so it only holds positions that have been
     * drawn.
     */
    public static HashMap seasonVisibility = new HashMap<>();

    public SeasonListAdapter(Context context, int i) {
        super(context, i);
    }

    @Override
    public final void clear() {
        this.items = new ArrayList();
        this.selectedSeriesId = 0;
        seasonVisibility = new HashMap<>();
        this.notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        List list = this.items;
        return (list == null ? new ArrayList() : list).size();
    }

    @Override
    public final Object getItem(int i) {
        List list = this.items;
        return (Set) (list == null ? new ArrayList() : list).get(i);
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        ChannelCountBinding bind;
        // Row views are recycled; the binding is kept as the view tag, so a reused view skips
        // inflation and view lookup.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.content_season_list_item, parent, false);
            bind = new ChannelCountBinding(view);
            view.setTag(bind);
        } else {
            bind = (ChannelCountBinding) view.getTag();
        }
        List list = this.items;
        Set set = (Set) (list == null ? new ArrayList() : list).get(position);
        if (set == null) {
            return view;
        }
        int visible = this.selectedSeriesId;
        View background = bind.background;
        ImageView res = bind.image;
        View root = bind.root;

        // The season number comes from the first episode; the season counts as watched only if every episode is.
        int season = 0;
        boolean allWatched = true;
        // Example: with three episodes where the second is unwatched, the season comes from the
        // first, the loop stops at the second and no icon shows. An empty set leaves season 0 and
        // allWatched true.
        for (Iterator it = set.iterator(); it.hasNext(); ) {
            SeriesEpisode ep = (SeriesEpisode) it.next();
            if (season == 0) {
                season = ep.getSeason();
            }
            if (!WatchHistory.isWatched(ep)) {
                allWatched = false;
                break;
            }
        }
        seasonVisibility.put(position, allWatched);

        bind.title.setText(
                root.getContext().getString(R.string.item_xc_series_season, String.valueOf(season)));
        bind.count.setText(String.valueOf(set.size()));

        if (allWatched) {
            res.setVisibility(View.VISIBLE);
        } else {
            res.setVisibility(View.GONE);
        }

        // The highlight needs an active player plus a series and season match. Otherwise the plain
        // background is set, which also clears a highlight left on a recycled view.
        if (PlayerManager.player != null
                && StreamUtils.getCurrentChannel().getXcSeriesId() == visible
                && StreamUtils.getCurrentChannel().getXcSeriesSeason() == season) {
            background.setBackground(
                    root.getContext().getDrawable(R.drawable.cell_background_playing));
            return view;
        }

        background.setBackground(root.getContext().getDrawable(R.drawable.cell_background));
        return view;
    }
}
