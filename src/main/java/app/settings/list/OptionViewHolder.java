/*
 * Caches the title, description and selected-icon views of one options row, looked up once by id
 * from the row view, together with the OptionsAdapter passed in, so binding code can reach them
 * without further lookups.
 */
package app.settings.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.apex.io.R;

import androidx.recyclerview.widget.RecyclerView;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final OptionsAdapter adapter;
    public final TextView        titleView;
    public final TextView        descriptionView;
    public final ImageView       iconView;

    public OptionViewHolder(OptionsAdapter adapter, View view) {
        super(view);
        this.adapter         = adapter;
        // findViewById returns null when the row layout lacks the id, so each view field can be
        // null.
        this.titleView       = view.findViewById(R.id.options_title);
        this.descriptionView = view.findViewById(R.id.options_description);
        this.iconView        = view.findViewById(R.id.options_selected_image);
    }
}
