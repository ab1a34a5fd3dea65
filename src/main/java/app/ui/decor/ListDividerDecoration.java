package app.ui.decor;

import android.content.Context;

import decoration.ListDecoration;

/** The option lists' divider, under the name the track picker uses. */
public class ListDividerDecoration extends ListDecoration {
    public ListDividerDecoration(Context context, int orientation, boolean dividerAfterLast) {
        super(context, orientation, dividerAfterLast);
    }
}
