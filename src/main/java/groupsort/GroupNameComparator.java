package groupsort;

import android.content.Context;

import com.fenvivan.fenvivan.groups.Group;

import java.util.Comparator;

import app.util.StreamUtils;

/**
 * Groups by shown title, ignoring case: order 0 A to Z, 1 Z to A. With useDisplayName the user's
 * own group names are compared.
 */
public final class GroupNameComparator implements Comparator<Group> {
    public final Context context;
    public final boolean useDisplayName;
    public final int order;

    public GroupNameComparator(Context context, boolean useDisplayName, int order) {
        this.context = context;
        this.useDisplayName = useDisplayName;
        this.order = order;
    }

    @Override
    public int compare(Group first, Group second) {
        int result = StreamUtils.getGroupTitle(context, first, useDisplayName)
                .compareToIgnoreCase(StreamUtils.getGroupTitle(context, second, useDisplayName));
        return order == 0 ? result : -result;
    }
}
