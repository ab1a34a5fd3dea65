package app.widget;

import android.content.Context;

import decoration.ListDecoration;

/** The option lists' divider, under the name the renderer and account lists use. */
public class ListDivider extends ListDecoration {
    public ListDivider(Context context, int orientation, boolean dividerAfterLast) {
        super(context, orientation, dividerAfterLast);
    }
}
