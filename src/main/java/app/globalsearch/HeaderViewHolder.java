/*
 * Holds the root view of a header or channel row plus its adapter, which binding uses to fetch the
 * item.
 */
package app.globalsearch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder
{
    public final GlobalSearchAdapter adapter;

    public final View rootView;



    public HeaderViewHolder(GlobalSearchAdapter adapter, View itemView)
    {
        super(itemView);

        this.adapter = adapter;
        rootView = itemView;
    }
}
