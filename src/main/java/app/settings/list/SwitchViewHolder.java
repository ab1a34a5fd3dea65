/*
 * Holds the title, description and switch views found by id in one list row layout, so binding
 * code can fill them without repeated lookups.
 */
package app.settings.list;

import android.view.View;
import android.widget.TextView;

import com.apex.io.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.recyclerview.widget.RecyclerView;

public final class SwitchViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final TextView descriptionText;
    public final SwitchMaterial toggleSwitch;

    public SwitchViewHolder(final View itemView) {
        super(itemView);

        titleText = itemView.findViewById(R.id.list_text_title);
        descriptionText = itemView.findViewById(R.id.list_text_description);
        toggleSwitch = itemView.findViewById(R.id.list_switch_item);
    }
}
