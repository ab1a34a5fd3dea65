package app.navigation;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.apex.io.R;
import com.fenvivan.fenvivan.MainActivity;
import com.fenvivan.fenvivan.playlists.Playlist;
import com.mbridge.msdk.config.dynamic.baseview.cusview.u2c7u2cau2b3;

import java.util.ArrayList;
import java.util.List;

import app.globalsearch.ChannelLongClickListener;
import app.util.StreamUtils;
import touch.ItemMoveListener;

/**
 * Rows of playlists. listType 1 is the main screen's drop-down, where a tap makes the playlist the
 * default; listType 0 is the playlists screen, where a tap opens its editor and rows can be
 * drag-sorted. The default playlist's row is marked.
 */
public final class PlaylistListAdapter extends RecyclerView.Adapter<DragSelectionViewHolder> implements ItemMoveListener {
    public final Activity activity;
    public final PlaylistCallback fragment;
    public final int listType;
    public final Animation blinkAnimation;
    public ArrayList items = new ArrayList<>();
    /** While set, taps open nothing (the playlists screen is choosing rows). */
    public boolean multiSelect;

    public PlaylistListAdapter(Activity activity, PlaylistCallback fragment, int listType) {
        this.activity = activity;
        this.fragment = fragment;
        this.listType = listType;
        this.blinkAnimation = AnimationUtils.loadAnimation(activity, R.anim.animation_blink);
    }

    public final List getItems() {
        return items;
    }

    public final void refreshItems() {
        notifyDataSetChanged();
    }

    /** A playlist of the drop-down was chosen: the drop-down closes. */
    public final void onDrawerItemClick() {
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).popupWindow.dismiss();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        items.add(toPosition, items.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public DragSelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_playlist_list_item, parent, false);
        return new DragSelectionViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(DragSelectionViewHolder holder, int position) {
        Playlist playlist = (Playlist) items.get(position);
        holder.nameView.setText(playlist.getName());
        holder.sourceView.setText(playlist.getSource());
        boolean isDefault = playlist.getId() == StreamUtils.getDefaultPlaylist().getId();
        holder.defaultView.setVisibility(isDefault ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new u2c7u2cau2b3(5, holder, playlist));
        holder.itemView.setOnLongClickListener(new ChannelLongClickListener(2, holder, holder));
        holder.itemView.setOnKeyListener(new PlaylistKeyListener(holder, holder, 0));
    }
}
