/*
 * Holds the views of a two-line renderer row, used for the tunneled modes 8 and 9. Beside the
 * title and check image it has a description line. The adapter fills that line with a device
 * warning or a premium-only note.
 */
package app.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.apex.io.R;

import androidx.recyclerview.widget.RecyclerView;

public final class TwoRowViewHolder extends RecyclerView.ViewHolder {

    public final ImageView selectedImage;
    public final RendererAdapter adapter;
    public final TextView titleView;
    public final TextView descriptionView;

    public TwoRowViewHolder(RendererAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.titleView = itemView.findViewById(R.id.options_title);
        this.descriptionView = itemView.findViewById(R.id.options_description);
        this.selectedImage = itemView.findViewById(R.id.options_selected_image);
    }
}
