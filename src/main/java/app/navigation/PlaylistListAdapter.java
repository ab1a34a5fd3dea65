package app.navigation;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.apex.io.R;
import com.fenvivan.fenvivan.MainActivity;
import com.fenvivan.fenvivan.playlists.Playlist;
import com.mbridge.msdk.config.dynamic.baseview.cusview.u2c7u2cau2b3;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.DragSelectionHelper;
import app.globalsearch.ChannelLongClickListener;
import app.util.StreamUtils;
import touch.ItemMoveListener;

/**
 * Rows of playlists. listType 0 is the playlist screen (a tap opens the editor, a long press sorts)
 * and listType 1 the main screen's drop-down (a tap makes the playlist the default).
 */
public final class PlaylistListAdapter extends RecyclerView.Adapter<DragSelectionViewHolder> implements ItemMoveListener {

    public ArrayList items = new ArrayList();
    public final Activity activity;
    public final PlaylistCallback fragment;
    public final int listType;
    /** Sort edit mode: taps open nothing. */
    public boolean multiSelect;
    public DragSelectionHelper sortHelper;
    public final Animation blinkAnimation;

    public PlaylistListAdapter(Activity activity, PlaylistCallback fragment, int listType) {
        this.activity = activity;
        this.fragment = fragment;
        this.listType = listType;
        this.blinkAnimation = AnimationUtils.loadAnimation(activity, R.anim.animation_blink);
    }

    public List getItems() {
        return items;
    }

    public void refreshItems() {
        notifyDataSetChanged();
    }

    /** A playlist chosen in the main screen's drop-down closes it. */
    public void onDrawerItemClick() {
        if (activity instanceof MainActivity && ((MainActivity) activity).popupWindow != null) {
            ((MainActivity) activity).popupWindow.dismiss();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        Object moved = items.remove(fromPosition);
        items.add(toPosition, moved);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @NonNull
    @Override
    public DragSelectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_playlist_list_item, parent, false);
        return new DragSelectionViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull DragSelectionViewHolder holder, int position) {
        Playlist playlist = (Playlist) items.get(position);
        holder.nameView.setText(playlist.getName());
        holder.sourceView.setText(playlist.getSource());
        Playlist defaultPlaylist = StreamUtils.getDefaultPlaylist();
        boolean isDefault = defaultPlaylist != null && defaultPlaylist.getId() == playlist.getId();
        holder.defaultView.setVisibility(isDefault ? View.VISIBLE : View.INVISIBLE);
        // Disabled playlists are shown dimmed.
        holder.itemView.setAlpha(playlist.isEnabled() ? 1.0f : 0.4f);
        holder.itemView.setFocusable(true);
        holder.itemView.setClickable(true);
        if (sortHelper != null && sortHelper.selected == holder) {
            holder.showDragSelection();
        } else {
            holder.hideDragSelection();
        }
        holder.itemView.setOnClickListener(new u2c7u2cau2b3(5, holder, playlist));
        holder.itemView.setOnLongClickListener(new ChannelLongClickListener(2, holder, holder));
        holder.itemView.setOnKeyListener(new PlaylistKeyListener(holder, holder, 0));
    }
}
