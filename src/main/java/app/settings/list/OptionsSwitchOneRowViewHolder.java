package app.settings.list;

import android.view.View;
import android.widget.TextView;

import com.apex.io.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.listener.BaseViewHolder;

/**
 * Holds one switch row's title and switch views. Either field is null if the inflated layout lacks
 * that id.
 */
public final class OptionsSwitchOneRowViewHolder extends BaseViewHolder {

    public final OptionsAdapter optionsAdapter;
    public final TextView title;
    public final SwitchMaterial switchView;

    public OptionsSwitchOneRowViewHolder(OptionsAdapter optionsAdapter, View view) {
        super(view);

        this.optionsAdapter = optionsAdapter;
        title = view.findViewById(R.id.list_text_title);
        switchView = view.findViewById(R.id.list_switch_item);
    }
}
