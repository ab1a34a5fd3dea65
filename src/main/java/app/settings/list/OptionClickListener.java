/*
 * Handles a click on a settings switch row: it flips the switch and saves the new state to
 * MmkvStore.defaultStore, and type picks one of three groups of settings. In each group, item code
 * 0 or 11 is the controlling switch. Toggling it stores its flag and then calls
 * OptionsAdapter.clearSelectionExcept with the row's position. The other rows in the group react
 * only while that controlling setting is on, which is checked through PlayerManager or
 * AppSettings.
 */
package app.settings.list;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.ui2.MmkvStore;
import app.util.AppSettings;
import app.util.PlayerManager;

public final class OptionClickListener implements View.OnClickListener {
    public final int type;
    public final OptionsSwitchOneRowViewHolder holder;
    public final OptionItem item;

    public OptionClickListener(OptionsSwitchOneRowViewHolder holder, OptionItem item, int type) {
        this.type = type;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 covers the ShowClock keys and type 1 the channel-number keys; any other value
        // falls to the AFR keys.
        switch (type) {
            case 0: {
                OptionsAdapter adapter = holder.adapter;
                SwitchMaterial row = holder.switchView;

                if (item.code == 11) {
                    // The switch is flipped before isChecked is read, so the value stored is the
                    // state after this click. For example, an unchecked row stores true.
                    row.setChecked(!row.isChecked());
                    final boolean isChecked = row.isChecked();
                    MmkvStore.defaultStore.encode("ShowClock", isChecked);
                    OptionsAdapter.clearSelectionExcept(adapter, holder.getPosition());
                } else if (PlayerManager.shouldShowClock()) {
                    row.setChecked(!row.isChecked());
                    // Codes other than 10 still flip the switch here but store nothing.
                    if (item.code == 10) {
                        final boolean isChecked = row.isChecked();
                        MmkvStore.defaultStore.encode("ClockShowWithInfoPanel", isChecked);
                    }
                }
                break;
            }
            case 1: {
                OptionsAdapter adapter = holder.adapter;
                SwitchMaterial row = holder.switchView;

                if (item.code == 0) {
                    row.setChecked(!row.isChecked());
                    final boolean isChecked = row.isChecked();
                    MmkvStore.defaultStore.encode("DisplayChannelNumbers", isChecked);
                    OptionsAdapter.clearSelectionExcept(adapter, holder.getPosition());
                } else if (AppSettings.isDisplayChannelNumbers(adapter.activity)) {
                    row.setChecked(!row.isChecked());
                    if (item.code == 1) {
                        final boolean isChecked = row.isChecked();
                        MmkvStore.defaultStore.encode("ShowNumbersOnlyInFavourites", isChecked);
                    } else if (item.code == 2) {
                        final boolean isChecked = row.isChecked();
                        MmkvStore.defaultStore.encode("StartNumbersFromOne", isChecked);
                    }
                }
                break;
            }
            default: {
                OptionsAdapter adapter = holder.adapter;
                SwitchMaterial row = holder.switchView;

                // Reached for every type other than 0 and 1.
                if (item.code == 0) {
                    row.setChecked(!row.isChecked());
                    final boolean isChecked = row.isChecked();
                    MmkvStore.defaultStore.encode("AFR", isChecked);
                    OptionsAdapter.clearSelectionExcept(adapter, holder.getPosition());
                } else if (PlayerManager.isAfrEnabled(adapter.activity)) {
                    row.setChecked(!row.isChecked());
                    if (item.code == 1) {
                        final boolean isChecked = row.isChecked();
                        MmkvStore.defaultStore.encode("AFRMultipleRate", isChecked);
                    }
                }
            }
        }
    }
}
