/*
 * Handles taps on the switch rows of a settings list. Each tap flips the row's switch, then writes
 * the new checked state to the default MMKV store under a key chosen by the row's option code. The
 * constructor captures the row holder, its option item, an enabled flag and a kind. In onClick,
 * kind decides which holder type to cast to and which key table applies. For kind 0, the three
 * start-up choices are kept mutually exclusive: the other two are written as false and the other
 * rows' selections are cleared through the adapter.
 */
package app.settings.list;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.tencent.mmkv.MMKV;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.MmkvStore;
import app.util.StreamUtils;

public final class SwitchClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder item;
    public final OptionItem state;
    /**
     * Extra gate checked before toggling by codes 0, 3 and 4 of kind 0 and by every code of the
     * other kind; the remaining codes ignore it.
     */
    public final boolean enabled;
    /**
     * Selects the key table in onClick: 0 means the holder is an OptionsSwitchOneRowViewHolder
     * with start-up and group options, and any other value means a SwitchItemHolder with
     * external-player options.
     */
    public final int kind;

    public SwitchClickListener(RecyclerView.ViewHolder item, OptionItem state, boolean enabled, int kind) {
        this.kind = kind;
        this.item = item;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0 -> {
                final OptionsSwitchOneRowViewHolder holder = (OptionsSwitchOneRowViewHolder) item;
                final OptionsAdapter adapter = holder.adapter;
                final SwitchMaterial toSwitch = holder.switchView;
                // Codes are tested with separate ifs rather than else-if, but a code can match at
                // most one branch. Codes with no branch, such as 6 or 7, make the tap do nothing.
                long id = state.code;
                if (id == 0) {

                    if (!enabled) return;
                    // Toggle value
                    toSwitch.setChecked(!toSwitch.isChecked());
                    boolean switchState = toSwitch.isChecked();
                    // Save value
                    MMKV mmkv = MmkvStore.defaultStore;
                    // Start-up choices exclude one another: tapping code 0 stores its own new
                    // state but forces the favourites and recently-watched flags to false, and
                    // marks all three as completed through StreamUtils.
                    mmkv.encode("StartAppFromLastChannel", switchState);
                    StreamUtils.setStartFromLastChannelCompleted(true);
                    mmkv.encode("StartAppFromFavourites", false);
                    StreamUtils.setStartFromFavouritesCompleted(true);
                    mmkv.encode("StartAppFromRecentlyWatched", false);
                    StreamUtils.setStartFromRecentlyWatchedCompleted(true);
                    // Clear other selections
                    OptionsAdapter.clearSelectionExcept(adapter, holder.getBindingAdapterPosition());
                }
                // Same pattern as code 0 with favourites as the chosen flag, but gated on the
                // switch widget's own enabled state instead of the enabled field.
                if (id == 1) {

                    if (!toSwitch.isEnabled()) return;
                    // Toggle value
                    toSwitch.setChecked(!toSwitch.isChecked());
                    boolean switchState = toSwitch.isChecked();
                    // Save value
                    MMKV mmkv = MmkvStore.defaultStore;
                    mmkv.encode("StartAppFromFavourites", switchState);
                    StreamUtils.setStartFromFavouritesCompleted(true);
                    mmkv.encode("StartAppFromRecentlyWatched", false);
                    StreamUtils.setStartFromRecentlyWatchedCompleted(true);
                    mmkv.encode("StartAppFromLastChannel", false);
                    StreamUtils.setStartFromLastChannelCompleted(true);
                    // Clear other selections
                    OptionsAdapter.clearSelectionExcept(adapter, holder.getBindingAdapterPosition());
                }
                if (id == 2) {

                    if (!toSwitch.isEnabled()) return;
                    // Toggle value
                    toSwitch.setChecked(!toSwitch.isChecked());
                    boolean switchState = toSwitch.isChecked();
                    // Save value
                    MMKV mmkv = MmkvStore.defaultStore;
                    mmkv.encode("StartAppFromRecentlyWatched", switchState);
                    StreamUtils.setStartFromRecentlyWatchedCompleted(true);
                    mmkv.encode("StartAppFromFavourites", false);
                    StreamUtils.setStartFromFavouritesCompleted(true);
                    mmkv.encode("StartAppFromLastChannel", false);
                    StreamUtils.setStartFromLastChannelCompleted(true);
                    // Clear other selections
                    OptionsAdapter.clearSelectionExcept(adapter, holder.getBindingAdapterPosition());
                }
                if (id == 3) {

                    // Codes 3 and 4 write only their own key and leave other rows untouched; they
                    // need both the widget and this listener to be enabled.
                    if (!toSwitch.isEnabled() || !enabled) return;
                    // Toggle value
                    toSwitch.setChecked(!toSwitch.isChecked());
                    boolean switchState = toSwitch.isChecked();
                    // Save value
                    MmkvStore.defaultStore.encode("FavouritesFromAllPlaylists", switchState);
                }
                if (id == 4) {

                    if (!toSwitch.isEnabled() || !enabled) return;
                    // Toggle value
                    toSwitch.setChecked(!toSwitch.isChecked());
                    boolean switchState = toSwitch.isChecked();
                    // Save value
                    MmkvStore.defaultStore.encode("RecentlyWatchedFromAllPlaylists", switchState);
                }
                if (id == 5) {

                    // Toggle value
                    toSwitch.setChecked(!toSwitch.isChecked());
                    boolean switchState = toSwitch.isChecked();
                    // Save value
                    MmkvStore.defaultStore.encode("ShowAllChannelsGroup", switchState);
                    // After a group-visibility change the last opened group and channel are
                    // cleared. Codes 8 and 9 do the same and also mark the matching start-up
                    // choice completed.
                    StreamUtils.clearLastOpenedGroup();
                    StreamUtils.clearLastOpenedChannel();
                }
                if (id == 8) {

                    // Toggle value
                    toSwitch.setChecked(!toSwitch.isChecked());
                    boolean switchState = toSwitch.isChecked();
                    // Save value
                    MmkvStore.defaultStore.encode("ShowFavouritesGroup", switchState);
                    StreamUtils.clearLastOpenedGroup();
                    StreamUtils.clearLastOpenedChannel();
                    StreamUtils.setStartFromFavouritesCompleted(true);
                    // Clear other selections
                    OptionsAdapter.clearSelectionExcept(adapter, holder.getBindingAdapterPosition());
                }
                if (id == 9) {

                    // Toggle value
                    toSwitch.setChecked(!toSwitch.isChecked());
                    boolean switchState = toSwitch.isChecked();
                    // Save value
                    MmkvStore.defaultStore.encode("ShowRecentlyWatchedGroup", switchState);
                    StreamUtils.clearLastOpenedGroup();
                    StreamUtils.clearLastOpenedChannel();
                    StreamUtils.setStartFromRecentlyWatchedCompleted(true);
                    // Clear other selections
                    OptionsAdapter.clearSelectionExcept(adapter, holder.getBindingAdapterPosition());
                }
            }
            default -> {
                // Any non-zero kind assumes a SwitchItemHolder; passing another holder type throws
                // ClassCastException on the first tap.
                final SwitchMaterial toSwitch = ((SwitchItemHolder) item).switchView;
                long id = state.code;
                if (id == 0) {

                    // Toggle value
                    if (!enabled) return;
                    // Codes 0 to 2 here choose external-player use for VOD, movies and series.
                    // Each writes only its own key, and nothing is written when enabled is false.
                    toSwitch.setChecked(!toSwitch.isChecked());
                    boolean switchState = toSwitch.isChecked();
                    MmkvStore.defaultStore.encode("VodInExternalPlayer", switchState);
                }
                if (id == 1) {

                    // Toggle value
                    if (!enabled) return;
                    toSwitch.setChecked(!toSwitch.isChecked());
                    boolean switchState = toSwitch.isChecked();
                    MmkvStore.defaultStore.encode("MoviesInExternalPlayer", switchState);
                }
                if (id == 2) {

                    // Toggle value
                    if (!enabled) return;
                    toSwitch.setChecked(!toSwitch.isChecked());
                    boolean switchState = toSwitch.isChecked();
                    MmkvStore.defaultStore.encode("SeriesInExternalPlayer", switchState);
                }
            }
        }
    }
}
