/*
 * Backs a ListView or GridView of playlist groups. getView inflates either a grid cell or a
 * one-row list item, chosen by the view mode read once in the constructor, and caches the row's
 * views in the view tag. Each row is then styled from flags that the caller sets before the list
 * is drawn: checkSelected, showCounts, hideChannelCount, highlightSelected and showNumbers. The
 * background follows block state and selectedIds. The count column shows the group's own count, a
 * stored count, an empty string for the special groups, or a spinning bar while no channel entry
 * is stored yet. Every read of the list goes through getGroups, and clear drops both lists and
 * unregisters the refresher.
 */
package app.groups;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.u2beu2e1u2c0;

import com.apex.io.R;
import com.fenvivan.fenvivan.groups.Group;
import com.fenvivan.fenvivan.playlists.Playlist;

import app.channelsearch.SearchFilter;
import app.playback.BlockManager;
import app.theme.ColorResolver;
import app.ui2.PrefsHolder;
import app.util.AppSettings;
import app.util.DeviceUtils;
import app.util.StreamUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Logger;

public final class GroupAdapter extends ArrayAdapter<Group> implements Filterable {
    public final CompositeDisposable helper = new CompositeDisposable();

    public final AbsListView listView;
    /**
     * allGroups keeps the full set, while groups is what getCount and getItem read. The observer
     * assigns the same list to both.
     */
    public List<Group> allGroups = new ArrayList<>();
    public List<Group> groups = new ArrayList<>();

    public Playlist playlist;

    public SearchFilter filter;

    public boolean showNumbers = false;

    public boolean highlightSelected = false;
    /**
     * Group ids drawn with the red cell when checkSelected and highlightSelected are both on. A
     * null set is treated as empty.
     */
    public HashSet<Long> selectedIds;

    /**
     * Read once in the constructor: 1 selects the grid layout and any other value selects the
     * one-row list layout. Recycled rows keep whatever layout they were inflated with.
     */
    public final int viewType;

    public boolean checkSelected;
    public boolean showCounts;
    public boolean hideChannelCount;

    /**
     * Registered by the groups observer for count updates and unregistered again in clear.
     */
    public final u2beu2e1u2c0 refresher = new u2beu2e1u2c0(this, 21);

    static {
        Logger.getLogger(GroupAdapter.class.getName());
    }

    public GroupAdapter(Context context, AbsListView listView) {
        super(context, 0);
        this.listView = listView;
        viewType = StreamUtils.getGroupViewMode(context);
    }

    /**
     * Assigns fresh empty lists instead of clearing in place, so a list handed in by the observer
     * is not modified. Count updates are stopped before the redraw.
     */
    @Override
    public void clear() {
        allGroups = new ArrayList<>();
        groups = new ArrayList<>();
        DeviceUtils.unregister(getContext(), refresher);
        notifyDataSetChanged();
    }

    /**
     * Positions index the groups list through getGroups, not ArrayAdapter's own internal list.
     */
    @Override
    public Group getItem(int i) {
        return getGroups().get(i);
    }

    @Override
    public int getCount() {
        return getGroups().size();
    }

    /**
     * Created lazily on the first call and reused on later calls.
     */
    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new SearchFilter(this, 2);
        }
        return filter;
    }

    @Override
    @SuppressLint("SetTextI18n")
    @NonNull
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View itemView;
        GroupRowViews groupViews;

        // A recycled view already carries the GroupRowViews tag it was given when it was inflated,
        // so the tag is read below on both paths.
        if (convertView != null) {
            itemView = convertView;
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == 1) {
                itemView = inflater.inflate(R.layout.content_group_grid_item, parent, false);
            } else {
                itemView = inflater.inflate(R.layout.content_group_list_item_one_row, parent, false);
            }
            groupViews = new GroupRowViews(itemView);
            itemView.setTag(groupViews);
        }

        groupViews = (GroupRowViews) itemView.getTag();

        Group group = getItem(position);

        if (group != null) {
            group.getId();
            TextView nameView = groupViews.nameView;
            View imageView = groupViews.imageView;
            ProgressBar progressBar = groupViews.progressBar;
            View backgroundView = groupViews.backgroundView;
            TextView countView = groupViews.countView;

            // Becomes true only when check and counts are on, counts are not hidden, the group is
            // not one of the three special groups, the block list is non-empty, and no channel
            // entry is stored yet for this group's type, playlist source and name.
            boolean checkChannels = false;
            if (checkSelected
                    && showCounts
                    && !hideChannelCount) {
                if (!group.getName().equals("televizo-fav") &&
                        !group.getName().equals("televizo-recently-watched") &&
                        !group.getName().equals("televizo-recently-added")) {
                    if (!BlockManager.isBlockListEmpty()) {
                        String p = playlist.getSource();
                        String g = group.getName();
                        if (!AppSettings.containsChannelEntry(group.getType(), p, g))
                            checkChannels = true;
                    }
                }
            }

            String title = StreamUtils.getGroupTitle(getContext(), group, showNumbers);
            nameView.setText(title);

            // The favourites group takes the theme's accent colour, and every other name is white.
            if (group.getName().equals("televizo-fav"))
                nameView.setTextColor(ColorResolver.resolveColor(getContext(), R.attr.colorAccent, "Color not available!"));
            else
                nameView.setTextColor(Color.WHITE);

            Drawable selectedDrawable = getContext().getDrawable(R.drawable.cell_background);
            Drawable pressedDrawable = getContext().getDrawable(R.drawable.cell_background_red);

            // A blocked group gets the red cell, unless highlightSelected is on. In that case it
            // keeps the normal cell here, because the selectedIds pass below decides instead.
            if (checkSelected) {
                String p = playlist.getSource();
                String g = group.getName();
                if (BlockManager.isGroupBlocked(group.getType(), p, g)) {
                    if (highlightSelected) {
                        backgroundView.setBackground(selectedDrawable);
                    } else {
                        backgroundView.setBackground(pressedDrawable);
                    }
                } else {
                    backgroundView.setBackground(selectedDrawable);
                }
            } else {
                backgroundView.setBackground(selectedDrawable);
            }

            // Runs after the block-based choice, so in highlight mode membership in selectedIds
            // alone decides the background. For example, with selectedIds {4, 7}, group 7 is red
            // and group 5 is normal.
            if (checkSelected &&
                    highlightSelected) {
                HashSet<Long> keys = selectedIds == null ? new HashSet<>() : selectedIds;
                long key = group.getId();
                if (keys.contains(key)) {
                    backgroundView.setBackground(pressedDrawable);
                } else {
                    backgroundView.setBackground(selectedDrawable);
                }
            }

            // The bar always stays VISIBLE. Its alpha and indeterminate state decide whether it
            // can be seen.
            progressBar.setVisibility(View.VISIBLE);

            // While counts are pending, the count text is set but hidden and the bar spins at full
            // opacity. Otherwise the count is shown and the bar stops and turns fully transparent.
            if (checkChannels) {
                countView.setText(String.valueOf(group.getChannelCount()));
                countView.setVisibility(View.INVISIBLE);
                progressBar.setIndeterminate(true);
                progressBar.setAlpha(1.0f);
            } else {
                if (group.getName().equals("televizo-fav")
                        || group.getName().equals("televizo-recently-watched")
                        || group.getName().equals("televizo-recently-added")) {
                    countView.setText("");
                } else {
                    // Checks run in order: hidden counts give an empty text, then the stored count
                    // is used while blocking is active, else the group's own channel count.
                    if (checkSelected &&
                            hideChannelCount) {
                        countView.setText("");
                    } else if (checkSelected &&
                            showCounts &&
                            !BlockManager.isBlockListEmpty()) {

                        // The lookup key joins source, name and type with the same separator
                        // twice. For example, source s, name n and type 2 give s, separator, n,
                        // separator, 2.
                        int s = AppSettings.cachedFilteringType;
                        String p = playlist.getSource();
                        String g = group.getName();
                        int t = group.getType();
                        // Stored channel count, keyed by playlist source, group name and group type
                        int count = PrefsHolder.store.decodeInt(p.concat("%!{amen}!%")
                                .concat(g).concat("%!{amen}!%").concat(String.valueOf(t)), 0);
                        // Shows 0 when nothing was stored under that key.
                        countView.setText(String.valueOf(count));
                    } else {
                        countView.setText(String.valueOf(group.getChannelCount()));
                    }
                }
                countView.setVisibility(View.VISIBLE);
                progressBar.setIndeterminate(false);
                progressBar.setAlpha(0.0f);
            }

            // In highlight mode the special groups are dimmed to 40% opacity. Every other row is
            // reset to full opacity, which recycled rows need.
            if (highlightSelected &&
                    StreamUtils.isSpecialGroup(group)) {
                nameView.setAlpha(0.4f);
                countView.setAlpha(0.4f);
                if (imageView != null) imageView.setAlpha(0.4f);
            } else {
                nameView.setAlpha(1.0f);
                countView.setAlpha(1.0f);
                if (imageView != null) imageView.setAlpha(1.0f);
            }
        }

        return itemView;
    }

    /**
     * Never returns null: a null groups field yields a new empty list, so getCount is then 0.
     */
    public List<Group> getGroups() {
        if (groups != null) return groups;

        return new ArrayList<>();
    }
}
