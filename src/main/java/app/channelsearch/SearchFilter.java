/*
 * Filters one of three list adapters, chosen by kind: a cursor adapter's search suggestions, a
 * channel list or a group list. The Filter framework runs performFiltering on a worker thread and
 * then hands its FilterResults to publishResults on the UI thread, which swaps the adapter's data
 * and sets the scroll position. The channel and group kinds keep every item whose displayed text
 * contains a match for a pattern built from the query. For channels, the query is stored in the
 * adapter's lastQuery field, so only the latest query's results are shown.
 */
package app.channelsearch;

import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Filter;

import androidx.cursoradapter.widget.CursorAdapter;
import androidx.lifecycle.MutableLiveData;

import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.groups.Group;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.util.DeviceUtils;
import app.util.AppUtils;
import app.util.StreamUtils;

import app.sync.tasks.DispatchRunnable;

import app.channel.build.ChannelListAdapter2;

import app.groups.GroupAdapter;

import app.ui2.PrefsHolder;

import app.playback.DisplayNameStore;

/** Search {@link Filter} for a cursor adapter (kind 0), the channel list (kind 1) or the group list (other kinds). */
public final class SearchFilter extends Filter {

    // The adapter being filtered; its type depends on kind.
    public BaseAdapter adapter;

    // 0: cursor adapter, 1: channel adapter, otherwise: group adapter.
    public final int kind;

    // Filter for a cursor adapter; the adapter is set afterwards.
    public SearchFilter() {
        super();
        kind = 0;
    }

    // Filter of the given kind for the given adapter.
    public SearchFilter(ArrayAdapter adapter, int kind) {
        super();
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        switch (kind) {
        case 0: {
            CursorAdapter adapter = (CursorAdapter) this.adapter;

            // A null constraint becomes an empty query, so the adapter never receives null.
            String query = constraint == null ? "" : constraint.toString();
            Cursor cursor = null;
            // Only query while the view is shown: the view is the search view of appcompat's
            // SuggestionsAdapter (private there), whose runQueryOnBackgroundThread answers null
            // while it is hidden.
            try {
                cursor = adapter.runQueryOnBackgroundThread(query);
                // getCount makes the cursor load here on the worker thread, so a RuntimeException
                // raised while loading is caught below instead of surfacing later on the UI
                // thread.
                if (cursor != null) cursor.getCount();
            } catch (RuntimeException e) {
                cursor = null;
            }

            // A missing cursor gives a count of 0 and null values, and publishResults then keeps
            // the current cursor.
            FilterResults results = new FilterResults();
            if (cursor != null) {
                results.count = cursor.getCount();
                results.values = cursor;
            } else {
                results.count = 0;
                results.values = null;
            }
            return results;
        }
        case 1: {
            ChannelListAdapter2 adapter = (ChannelListAdapter2) this.adapter;

            List<Channel> filteredChannels;
            // The query is recorded before filtering starts. A newer query overwrites it, so
            // publishResults can discard results from older queries.
            adapter.lastQuery = constraint;
            if (!adapter.getAllChannels().isEmpty()) {
                // Notify the view model on the UI thread.
                adapter.activity.runOnUiThread(new DispatchRunnable(adapter.callback, 21));

                String filterText = DeviceUtils.toQueryText(constraint);

                if (filterText.isEmpty()) {
                    // An empty query publishes the adapter's full list itself rather than a copy.
                    filteredChannels = adapter.getAllChannels();
                } else {
                    // Match the plain name unless custom channel names exist.
                    boolean showTitle = PrefsHolder.customChannelNames.count() < 1L;
                    // The pattern is compiled once per query. Because find is used, a match
                    // anywhere in the lowercased text keeps the channel.
                    Pattern pattern = Pattern.compile(AppUtils.accentInsensitivePattern(AppUtils.normalizeText(filterText), false));
                    filteredChannels = new ArrayList<>();
                    for (Channel ch : (List<Channel>) adapter.getAllChannels()) {
                        CharSequence string = showTitle
                                ? ch.getName().toLowerCase()
                                : StreamUtils.getChannelDisplayName(ch, adapter.showExtraInfo).toLowerCase();
                        if (pattern.matcher(string).find()) {
                            filteredChannels.add(ch);
                        }
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filteredChannels;
                // Only values is set, so count stays at its default of 0.
                return results;
            }
            // No channels to filter: no results.
            return null;
        }
        default: {
            app.groups.GroupAdapter adapter = (app.groups.GroupAdapter) this.adapter;

            List<Group> filteredGroups;
            String filterText = DeviceUtils.cleanQuery(constraint.toString());

            if (filterText.isEmpty()) {
                // As with channels, an empty query publishes the full group list itself.
                filteredGroups = adapter.allGroups;
            } else {
                // Match the plain name unless custom group names exist.
                boolean showTitle = PrefsHolder.customGroupNames.count() < 1L;
                // As with channels, the pattern is compiled once and matched with find, so a
                // partial match anywhere keeps the group.
                Pattern pattern = Pattern.compile(AppUtils.accentInsensitivePattern(AppUtils.normalizeText(filterText), false));
                filteredGroups = new ArrayList<>();
                for (Group group : (List<Group>) adapter.allGroups) {
                    CharSequence string = showTitle
                            ? group.getName().toLowerCase()
                            : StreamUtils.getGroupTitle(adapter.getContext(), group, adapter.showNumbers).toLowerCase();
                    if (pattern.matcher(string).find()) {
                        filteredGroups.add(group);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredGroups;

            return results;
        }
        }
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        switch (kind) {
        case 0: {
            Cursor cursor = (Cursor) resultValue;
            CursorAdapter adapter = (CursorAdapter) this.adapter;
            // The text of a picked suggestion comes from the cursor adapter's own conversion of
            // the current cursor row.
            return adapter.convertToString(cursor);
        }
        default:
            // The other kinds use Filter's default, which returns the value's toString, or an
            // empty string for null.
            return super.convertResultToString(resultValue);
        }
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        switch (kind) {
        case 0: {
            Cursor oldCursor = ((CursorAdapter) this.adapter).getCursor();

            Cursor newCursor = (Cursor) results.values;
            // The cursor is swapped only for a new, different, non-null cursor. changeCursor
            // closes the old one, and a failed query leaves the current suggestions in place.
            if (newCursor != null && newCursor != oldCursor) {
                ((CursorAdapter) adapter).changeCursor(newCursor);
            }
            break;
        }
        case 1: {
            ChannelListAdapter2 adapter = (ChannelListAdapter2) this.adapter;

            // Null results mean the adapter had no channels, so nothing is published.
            if (results != null) {
                // Only publish the results of the latest query.
                if (adapter.lastQuery != null && adapter.lastQuery.equals(constraint)) {
                    // Results for the latest query end the loading state. setValue is called
                    // directly because publishResults runs on the UI thread.
                    MutableLiveData searching = adapter.callback.loading;
                    if (searching != null) {
                        searching.setValue(Boolean.FALSE);
                    }

                    adapter.channels = (List<Channel>) results.values;
                    adapter.notifyDataSetChanged();

                    // Three cases: with both a query and a last title set, the position stays; in
                    // the details activity with no query, the saved position is restored; in every
                    // other case the list jumps to the top.
                    if (!TextUtils.isEmpty(adapter.lastQuery) && !TextUtils.isEmpty(StreamUtils.lastTitle)) {
                        // Keep the current scroll position
                    }
                    else if (adapter.activity instanceof ChannelDetailsActivity && TextUtils.isEmpty(adapter.lastQuery)) {
                        adapter.restoreScrollPosition(null);
                    }
                    else {
                        // Scroll to top
                        adapter.listView.setSelectionFromTop(0, 0);
                    }
                }
            }
            break;
        }
        default: {
            app.groups.GroupAdapter adapter = (app.groups.GroupAdapter) this.adapter;

            // The group list is replaced without checking which query produced it, so results
            // arriving late still overwrite newer ones.
            adapter.groups = (List<Group>) results.values;
            adapter.notifyDataSetChanged();

            // Scroll to top
            adapter.listView.setSelectionFromTop(0, 0);

            break;
        }
        }
    }
}
