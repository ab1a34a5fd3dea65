package ui.videoscaling;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.apex.io.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one option row's title and check image, plus the adapter so binding can reach
 * selectedIndex and the player.
 */
public final class VideoScalingViewHolder extends RecyclerView.ViewHolder {
    public final VideoScalingAdapter adapter;
    public final TextView title;
    public final ImageView selectedImage;

    public VideoScalingViewHolder(VideoScalingAdapter videoScalingAdapter, View view) {
        super(view);
        this.adapter = videoScalingAdapter;
        this.title = (TextView) view.findViewById(R.id.options_title);
        this.selectedImage = (ImageView) view.findViewById(R.id.options_selected_image);
    }
}
