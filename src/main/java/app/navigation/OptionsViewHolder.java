/*
 * Caches one list row's title text and selection image, found by id in the row view, together with
 * the OptionsAdapter that created the row.
 */
package app.navigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.apex.io.R;

import androidx.recyclerview.widget.RecyclerView;

public final class OptionsViewHolder extends RecyclerView.ViewHolder {

    public final OptionsAdapter adapter;
    public final TextView title;
    public final ImageView selectedImage;

    public OptionsViewHolder(OptionsAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;
        this.title = itemView.findViewById(R.id.options_title);
        this.selectedImage = itemView.findViewById(R.id.options_selected_image);
    }
}
