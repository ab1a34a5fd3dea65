/*
 * Holds one option row's title text, check mark image and owning adapter, looked up once when the
 * row is inflated so that each bind can reuse them.
 */
package ui.videoscaling;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.apex.io.R;

import androidx.recyclerview.widget.RecyclerView;

public final class VideoScalingViewHolder extends RecyclerView.ViewHolder {
    /**
     * Gives binding access to the adapter's shared selectedIndex and playerView.
     */
    public final VideoScalingAdapter adapter;
    /** The row's context (its orientation keys the stored mode). */
    public final android.content.Context context;
    public final TextView title;
    public final ImageView selectedImage;

    public VideoScalingViewHolder(VideoScalingAdapter videoScalingAdapter, View view) {
        super(view);
        this.context = view.getContext();
        this.adapter = videoScalingAdapter;
        this.title = (TextView) view.findViewById(R.id.options_title);
        this.selectedImage = (ImageView) view.findViewById(R.id.options_selected_image);
    }
}
