/*
 * Caches the title, description and switch views of one switch row for a RecyclerView, together
 * with the OptionsAdapter passed in as owner, so binding can reuse them instead of calling
 * findViewById again.
 */
package app.settings.list;

import android.view.View;
import android.widget.TextView;

import com.apex.io.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.recyclerview.widget.RecyclerView;

public final class SwitchItemHolder extends RecyclerView.ViewHolder
{
    public final OptionsAdapter owner;
    public final TextView titleView;
    public final TextView descriptionView;
    public final SwitchMaterial switchView;

    public SwitchItemHolder(OptionsAdapter owner, View itemView) {
        super(itemView);

        this.owner = owner;
        this.titleView = itemView.findViewById(R.id.list_text_title);
        this.descriptionView = itemView.findViewById(R.id.list_text_description);
        this.switchView = itemView.findViewById(R.id.list_switch_item);
    }
}
