/*
 * Holds the views of a single-line renderer row, namely the title and the check image for the
 * selected mode, plus the adapter whose selection state the bind code reads and updates.
 */
package app.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.apex.io.R;

import androidx.recyclerview.widget.RecyclerView;

public final class OneRowViewHolder extends RecyclerView.ViewHolder {

    public final RendererAdapter adapter;
    public final TextView titleView;
    public final ImageView selectedImage;

    public OneRowViewHolder(RendererAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.titleView = itemView.findViewById(R.id.options_title);
        this.selectedImage = itemView.findViewById(R.id.options_selected_image);
    }
}
