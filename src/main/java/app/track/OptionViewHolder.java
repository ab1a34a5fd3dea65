/*
 * RecyclerView row holder that looks up the title text and selection image once, when the row view
 * is created, and keeps the owning OptionsAdapter alongside them.
 */
package app.track;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.apex.io.R;

import androidx.recyclerview.widget.RecyclerView;

public final class OptionViewHolder extends RecyclerView.ViewHolder {

    public final OptionsAdapter optionsAdapter;
    public final TextView title;
    public final ImageView selectedImage;

    /**
     * Both findViewById lookups yield null if the inflated view lacks these IDs.
     */
    public OptionViewHolder(OptionsAdapter adapter, View view) {
        super(view);
        this.optionsAdapter = adapter;
        title = view.findViewById(R.id.options_title);
        selectedImage = view.findViewById(R.id.options_selected_image);
    }

}
