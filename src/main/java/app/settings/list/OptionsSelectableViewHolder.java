/*
 * Holds the title, description and selection-mark views of a two-row selectable option row, looked
 * up once by id at creation, together with the adapter that created the holder.
 */
package app.settings.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.apex.io.R;

import androidx.recyclerview.widget.RecyclerView;

public final class OptionsSelectableViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ImageView selectedImage;
    public final TextView descriptionView;
    public final OptionsAdapter adapter;

    public OptionsSelectableViewHolder(OptionsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.titleView = view.findViewById(R.id.options_title);
        this.descriptionView = view.findViewById(R.id.options_description);
        this.selectedImage = view.findViewById(R.id.options_selected_image);
    }
}
