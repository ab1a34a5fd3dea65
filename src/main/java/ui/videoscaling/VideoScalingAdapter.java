/*
 * Lists scaling modes as rows, each showing its name and a check mark when it is the selected one.
 * The selected row is found while binding, by comparing each row's mode with the resize mode the
 * shared PlayerView reports, and is kept in selectedIndex, which refreshItem can later redraw. The
 * items list must be assigned before the RecyclerView asks for a count.
 */
package ui.videoscaling;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;

import com.apex.io.R;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

public final class VideoScalingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * -1 means no row is selected yet; binding overwrites it with the position of any row that
     * matches the player, and nothing here resets it.
     */
    public int selectedIndex = -1;
    public final PlayerView playerView;
    public ArrayList items;

    public VideoScalingAdapter(PlayerView playerView2) {
        this.playerView = playerView2;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.content_options_list_item_one_row, viewGroup, false);
        return new VideoScalingViewHolder(this, inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        VideoScalingMode videoScalingMode = (VideoScalingMode) this.items.get(i);
        VideoScalingViewHolder videoScalingViewHolder = (VideoScalingViewHolder) baseViewHolder;
        View view = videoScalingViewHolder.itemView;
        ImageView imageView = videoScalingViewHolder.selectedImage;
        videoScalingViewHolder.title.setText(videoScalingMode.name);
        // For example, if the player reports 4 and the mode-4 row sits at position 2,
        // selectedIndex becomes 2 before the check below, so the row is marked in the same bind.
        if (videoScalingMode.mode == videoScalingViewHolder.adapter.playerView.getResizeMode()) {
            videoScalingViewHolder.adapter.selectedIndex = videoScalingViewHolder.getAdapterPosition();
        }
        if (videoScalingViewHolder.adapter.selectedIndex == videoScalingViewHolder.getAdapterPosition()) {
            imageView.setVisibility(View.VISIBLE);
            view.requestFocus();
        } else {
            imageView.setVisibility(View.GONE);
        }
        view.setOnClickListener(new com.mbridge.msdk.config.dynamic.baseview.cusview.u2c7u2cau2b3(3, videoScalingViewHolder, videoScalingMode));
    }

    /** Redraws one row (its check mark moved). */
    public final void refreshItem(int position) {
        // Skips -1, the value selectedIndex has before any row has matched.
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }
}
