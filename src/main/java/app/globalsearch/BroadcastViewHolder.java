/*
 * Holds the views of one broadcast row, found by id once when the holder is created so each bind
 * reuses them, and keeps the adapter through which onBindViewHolder reads the item list and
 * context.
 */
package app.globalsearch;

import android.view.View;
import android.widget.TextView;

import com.apex.io.R;

import androidx.recyclerview.widget.RecyclerView;

public final class BroadcastViewHolder extends RecyclerView.ViewHolder
{
    public final View rootView;

    public final GlobalSearchAdapter adapter;
    public final View statusView;
    public final TextView titleView;
    public final TextView timeView;



    public BroadcastViewHolder(GlobalSearchAdapter adapter, View itemView)
    {
        super(itemView);

        this.adapter = adapter;
        rootView = itemView;

        titleView = itemView.findViewById(R.id.global_search_broadcast_title);
        statusView = itemView.findViewById(R.id.global_search_broadcast_status);
        timeView = itemView.findViewById(R.id.global_search_broadcast_time);
    }
}
