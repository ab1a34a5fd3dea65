/*
 * Holds the views of one option row that shows a title, a description and a selection image,
 * together with the OptionsAdapter that created it.
 */
package app.settings.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.apex.io.R;

import androidx.recyclerview.widget.RecyclerView;

public final class DescribedOptionHolder extends RecyclerView.ViewHolder {

    public final OptionsAdapter adapter;

    public final TextView title;
    public final TextView description;
    public final ImageView selectedImage;

    public DescribedOptionHolder(OptionsAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;

        // Views are looked up once, when the holder is built; a lookup gives null if the row
        // layout has no view with that id.
        title = itemView.findViewById(R.id.options_title);
        description = itemView.findViewById(R.id.options_description);
        selectedImage = itemView.findViewById(R.id.options_selected_image);
    }

}
