/*
 * Binds each EPG source to a row showing its name, URL, dimming for inactive sources and drag
 * highlight, and moves rows when a drag reports a move. The items list is assigned from outside:
 * EpgObserver replaces it with a copy of each new list. It may be null, which counts as empty. A
 * move changes only this in-memory list. The database order changes when EpgCounterTask reads the
 * list through ʽˀˏ and writes sort ids from it.
 */
package app.epg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.apex.io.R;
import com.fenvivan.fenvivan.epg.EpgFragment;
import com.fenvivan.fenvivan.epg.EpgSource;
import com.mbridge.msdk.config.dynamic.baseview.cusview.u2c7u2cau2b3;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import app.globalsearch.ChannelLongClickListener;
import app.navigation.PlaylistKeyListener;
import touch.ItemMoveListener;

/**
 * Adapter for EPG sources; in edit mode (needsRefresh) the rows can be reordered.
 */
public final class EpgAdapter extends RecyclerView.Adapter<EpgViewHolder> implements ItemMoveListener {
    public boolean needsRefresh;
    /**
     * Raw list of EpgSource objects, left null until the first list is assigned.
     */
    public ArrayList items;
    public final Context context;
    public final EpgFragment fragment;
    /**
     * Loaded once per adapter in the constructor rather than on each bind.
     */
    public final Animation blinkAnimation;

    public EpgAdapter(Context context, EpgFragment fragment) {
        this.context = context;
        this.fragment = fragment;
        this.blinkAnimation = AnimationUtils.loadAnimation(context, R.anim.animation_blink);
    }

    @Override
    public final int getItemCount() {
        // A null list reports zero rows, so the RecyclerView shows nothing before data arrives.
        return items == null ? 0 : items.size();
    }

    /**
     * Moves a source in the shown order; the order is stored only when the user saves it.
     */
    @Override
    public final boolean onItemMove(int fromPosition, int toPosition) {
        // The row is removed first and then inserted at the target index, which shifts the rows in
        // between. For example, moving 0 to 2 in [A, B, C] gives [B, C] and then [B, C, A].
        Object moved = items.remove(fromPosition);
        items.add(toPosition, moved);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * EpgCounterTask stores the order of the list returned here as the sources' sort ids.
     */
    public final List ʽˀˏ() {
        // Returns the live list, not a copy, so the saved order includes every move. A null list
        // yields a new empty list, and the sort-id loop then writes nothing.
        return items == null ? new ArrayList() : items;
    }

    @Override
    public final EpgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_epg_source_list_item, parent, false);
        return new EpgViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(EpgViewHolder holder, int position) {
        EpgSource source = (EpgSource) items.get(position);
        holder.nameView.setText(source.getEpgName());
        holder.urlView.setText(source.getEpgUrl());
        // Inactive sources are shown dimmed.
        holder.itemView.setAlpha(source.isEpgIsActive() ? 1.0f : 0.4f);
        holder.itemView.setFocusable(true);
        holder.itemView.setClickable(true);
        // Only the holder that the fragment's sortHelper has selected shows the drag highlight.
        // The else branch clears a highlight a recycled view may still carry.
        if (fragment.sortHelper != null && fragment.sortHelper.selected == holder) {
            holder.showDragSelection();
        } else {
            holder.hideDragSelection();
        }
        // Listeners are set again on every bind, so a recycled view never keeps the previous row's
        // source or holder.
        holder.itemView.setOnClickListener(new u2c7u2cau2b3(7, holder, source));
        holder.itemView.setOnLongClickListener(new ChannelLongClickListener(4, holder, holder));
        holder.itemView.setOnKeyListener(new PlaylistKeyListener(holder, holder, 2));
    }
}
