/*
 * Holds the title and selection-image views of a plain option row, found by id once at
 * construction, plus a reference to the owning OptionsAdapter.
 */
package app.settings.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.apex.io.R;

import androidx.recyclerview.widget.RecyclerView;

public final class OptionHolder extends RecyclerView.ViewHolder {

    public final OptionsAdapter adapter;

    public final TextView title;
    public final ImageView selectedImage;

    public OptionHolder(OptionsAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;

        title = itemView.findViewById(R.id.options_title);
        selectedImage = itemView.findViewById(R.id.options_selected_image);
    }

}
