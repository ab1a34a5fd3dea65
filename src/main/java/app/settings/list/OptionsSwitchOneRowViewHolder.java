/*
 * Caches the title text and the switch of one single-row option entry, looked up by id once when
 * the holder is created, together with the OptionsAdapter passed in.
 */
package app.settings.list;

import android.view.View;
import android.widget.TextView;

import com.apex.io.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.recyclerview.widget.RecyclerView;

public final class OptionsSwitchOneRowViewHolder extends RecyclerView.ViewHolder {

    public final OptionsAdapter adapter;
    public final TextView titleView;
    public final SwitchMaterial switchView;

    public OptionsSwitchOneRowViewHolder(OptionsAdapter optionsAdapter, View view) {
        super(view);

        this.adapter = optionsAdapter;
        titleView = view.findViewById(R.id.list_text_title);
        switchView = view.findViewById(R.id.list_switch_item);
    }
}
