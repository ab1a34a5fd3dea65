/*
 * Fills a settings options list from OptionItem entries, where each item's group value picks the
 * row layout and holder class and onBindViewHolder fills the texts, switch states and click
 * listeners. Which stored preference a switch row reads depends on optionsId, fixed at
 * construction, together with the item's code. Single-choice rows share selection state: setItems
 * records a pending code, the first bound row whose code matches claims selectedPosition, and
 * pendingId is then reset so later binds cannot move the selection. Multi-choice rows instead show
 * their mark when their code is in checkedIds.
 */
package app.settings.list;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.apex.io.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.fenvivan.fenvivan.settings.OptionsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.menu.ChannelActionListener;
import app.ui2.MmkvStore;
import app.util.AppSettings;
import app.util.NativeBridge;
import app.util.PlayerManager;
import app.util.StreamUtils;

/**
 * Adapter that shows options items
 */
public final class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed as the context to the AppSettings and PlayerManager reads made while binding switch
     * rows.
     */
    public final OptionsActivity activity;
    /**
     * Raw list whose elements are cast to OptionItem on every access; getItemCount tolerates null,
     * but getItemViewType and onBindViewHolder index it directly.
     */
    public ArrayList items = new ArrayList();
    public final int optionsId;

    /**
     * Adapter position of the row that shows the selection mark, or -1 when no row is selected.
     */
    public int selectedPosition = -1;
    /**
     * Codes of the checked rows in the multi-choice layout (group 2), tested with a boxed long
     * code.
     */
    public List checkedIds = new ArrayList();
    /**
     * Code of the item waiting to become selected; set to Integer.MIN_VALUE once a bound row has
     * matched it.
     */
    public long pendingId;

    /**
     * Items start as an empty list, so the adapter reports zero rows until setItems is called.
     */
    public OptionsAdapter(OptionsActivity activity, int optionsId) {
        this.activity = activity;
        this.optionsId = optionsId;

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (i) {
            case 6: {
                View view = layoutInflater.inflate(R.layout.content_options_list_item_two_rows, parent, false);
                return new OptionsSelectableViewHolder(this, view);
            }
            case 3: {
                View view = layoutInflater.inflate(R.layout.content_options_switch_item_one_row, parent, false);
                return new OptionsSwitchOneRowViewHolder(this, view);
            }
            case 4: {
                View view = layoutInflater.inflate(R.layout.content_options_switch_item_two_rows, parent, false);
                return new SwitchViewHolder(view);
            }
            case 5: {
                View view = layoutInflater.inflate(R.layout.content_options_switch_item_two_rows, parent, false);
                return new SwitchItemHolder(this, view);
            }
            case 1: {
                View view = layoutInflater.inflate(R.layout.content_options_list_item_two_rows, parent, false);
                return new DescribedOptionHolder(this, view);
            }
            case 0: {
                View view = layoutInflater.inflate(R.layout.content_options_list_item_one_row, parent, false);
                return new OptionHolder(this, view);
            }
            case 2: {
                View view = layoutInflater.inflate(R.layout.content_options_list_item_two_rows, parent, false);
                return new OptionViewHolder(this, view);
            }
            default: {
                throw new IllegalStateException("Type not provided!");
            }

        }
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows rather than failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public final int getItemViewType(int i) {
        // The group value must be 0 to 6, or creating and binding the holder throws
        // IllegalStateException.
        return ((OptionItem) items.get(i)).group;
    }


    /**
     * Stores the given list itself and the requested code, leaving selectedPosition as it was; the
     * full rebind from notifyDataSetChanged lets the row carrying that code claim the selection.
     */
    public final void setItems(int id, ArrayList list) {
        this.items = list;
        this.pendingId = (long) id;
        this.notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {

        switch (getItemViewType(i)) {
            case 1: {
                DescribedOptionHolder describedOptionHolder = (DescribedOptionHolder) baseViewHolder;


                final OptionItem item = (OptionItem) this.items.get(i);

                final TextView description = describedOptionHolder.description;
                final TextView title = describedOptionHolder.title;
                final ImageView selectedImageView = describedOptionHolder.selectedImage;

                // the item that was requested as selected takes the selection once it is bound
                if (item.code == this.pendingId) {
                    // The holder's adapter position is stored rather than i. For example,
                    // setItems(3, list) with code 3 at position 2 gives selectedPosition 2, and
                    // pendingId becomes Integer.MIN_VALUE so no later row matches.
                    this.selectedPosition = describedOptionHolder.getAdapterPosition();
                    this.pendingId = (long) Integer.MIN_VALUE;
                }
                // Every row sets the mark's visibility explicitly because holders are recycled and
                // could still show a mark from an earlier row.
                if (this.selectedPosition == -1) {
                    selectedImageView.setVisibility(View.GONE);
                } else if (this.selectedPosition == describedOptionHolder.getAdapterPosition()) {
                    selectedImageView.setVisibility(View.VISIBLE);
                } else {
                    selectedImageView.setVisibility(View.GONE);
                }
                // Get the corresponding text to the component and add it

                title.setText(item.prefKey);

                description.setText(item.label);

                // Rows in this group are always dimmed to 0.40 and get no click listener here.
                title.setAlpha(0.40F);
                description.setAlpha(0.40F);

                return;
            }
            case 3: {
                OptionsSwitchOneRowViewHolder switchHolder = (OptionsSwitchOneRowViewHolder) baseViewHolder;


                final OptionItem item = (OptionItem) this.items.get(i);

                final View itemView = switchHolder.itemView;
                final TextView title = switchHolder.titleView;
                final long itemCode = item.code;

                // Get the corresponding text to the component and add it

                title.setText(item.prefKey);

                title.setAlpha(1.00F);

                final SwitchMaterial switchCompat = switchHolder.switchView;


                // Re-enabled on every bind because a recycled holder may have been disabled as a
                // dependent row below.
                switchCompat.setEnabled(true);

                // The holder was created with this adapter, so this is the same optionsId the
                // adapter was built with.
                switch (switchHolder.adapter.optionsId) {


                    case 19: {

                        View.OnClickListener onClickListener = new OptionClickListener(switchHolder, item, 1);
                        itemView.setOnClickListener(onClickListener);




                        // Code 0 is the main switch, and codes 1 and 2 depend on it. When channel
                        // numbers are off, rows 1 and 2 are dimmed to 0.40, unchecked and disabled
                        // whatever their stored values are.
                        if (itemCode == 0L) {
                            // show channel numbers

                            switchCompat.setChecked(AppSettings.isDisplayChannelNumbers(this.activity));
                        }


                        if (AppSettings.isDisplayChannelNumbers(this.activity)) {
                            if (itemCode == 1L) {

                                switchCompat.setChecked(AppSettings.isShowNumbersOnlyInFavourites(this.activity));
                            } else if (itemCode == 2L) {

                                switchCompat.setChecked(AppSettings.isStartNumbersFromOne(this.activity));
                            }
                        } else {
                            if (itemCode == 1L || itemCode == 2L) {

                                title.setAlpha(0.40F);
                                switchCompat.setChecked(false);
                                switchCompat.setEnabled(false);
                            }
                        }

                        return;
                    }
                    case 21: {


                        // Read once per bind and handed to the listener, so a later change is seen
                        // only after the row is bound again.
                        final boolean native_enabled = NativeBridge.isNativeEnabled();
                        View.OnClickListener onClickListener = new SwitchClickListener(switchHolder, item, native_enabled, 0);
                        itemView.setOnClickListener(onClickListener);


                        if (itemCode == 0L) {

                            // Code 0 reads the last-channel start flag; codes 1 to 4 are gated by
                            // whether the favourites or recently watched group is shown.
                            switchCompat.setChecked(StreamUtils.shouldStartFromLastChannel());
                        } else if (itemCode == 1L) {
                            // start app from favourites


                            if (StreamUtils.shouldShowFavouritesGroup()) {

                                // Inside this branch the ternary condition is already true, so the
                                // switch shows the stored flag, which defaults to false when never
                                // written.
                                switchCompat.setChecked(StreamUtils.shouldShowFavouritesGroup() ? MmkvStore.defaultStore.decodeBool("StartAppFromFavourites", false) : false);
                            } else {

                                title.setAlpha(0.40F);
                                switchCompat.setChecked(false);
                                switchCompat.setEnabled(false);
                            }
                        } else if (itemCode == 2L) {
                            // start app from recently watched



                            if (StreamUtils.shouldShowRecentlyWatchedGroup()) {

                                switchCompat.setChecked(StreamUtils.shouldShowRecentlyWatchedGroup() ? MmkvStore.defaultStore.decodeBool("StartAppFromRecentlyWatched", false) : false);
                            } else {

                                title.setAlpha(0.40F);
                                switchCompat.setChecked(false);
                                switchCompat.setEnabled(false);
                            }
                        } else if (itemCode == 3L) {


                            if (StreamUtils.shouldShowFavouritesGroup()) {

                                switchCompat.setChecked(AppSettings.isFavouritesFromAllPlaylists());
                            } else {

                                title.setAlpha(0.40F);
                                switchCompat.setChecked(false);
                                switchCompat.setEnabled(false);
                            }
                        } else if (itemCode == 4L) {


                            if (StreamUtils.shouldShowRecentlyWatchedGroup()) {

                                switchCompat.setChecked(AppSettings.isRecentlyWatchedFromAllPlaylists());
                            } else {

                                title.setAlpha(0.40F);
                                switchCompat.setChecked(false);
                                switchCompat.setEnabled(false);
                            }
                        } else if (itemCode == 5L) {
                            // show all channels group

                            Logger logger = StreamUtils.logger;
                            // Defaults to true when the key has never been stored.
                            switchCompat.setChecked(MmkvStore.defaultStore.decodeBool("ShowAllChannelsGroup", true));
                        } else {
                            // Codes 8 and 9 show the group visibility flags that gate codes 1 to
                            // 4, so toggling them changes which dependent rows are enabled on the
                            // next bind.
                            if (itemCode == 8L) {


                                switchCompat.setChecked(StreamUtils.shouldShowFavouritesGroup());
                            } else if (itemCode == 9L) {

                                switchCompat.setChecked(StreamUtils.shouldShowRecentlyWatchedGroup());
                            }
                        }

                        return;
                    }
                    case 28: {


                        View.OnClickListener onClickListener = new OptionClickListener(switchHolder, item, 2);
                        itemView.setOnClickListener(onClickListener);


                        if (itemCode == 0L) {


                            // Code 0 is the AFR main switch; code 1 depends on it and is dimmed,
                            // unchecked and disabled while AFR is off.
                            switchCompat.setChecked(PlayerManager.isAfrEnabled(this.activity));
                        }


                        if (PlayerManager.isAfrEnabled(this.activity)) {
                            if (itemCode == 1L) {

                                // Within this branch AFR is on, so the stored multiple-rate flag
                                // is shown, defaulting to true.
                                switchCompat.setChecked(PlayerManager.isAfrEnabled(this.activity) ? MmkvStore.defaultStore.decodeBool("AFRMultipleRate", true) : false);
                            }
                        } else {
                            if (itemCode == 1L) {

                                title.setAlpha(0.40F);
                                switchCompat.setChecked(false);
                                switchCompat.setEnabled(false);
                            }
                        }

                        return;
                    }
                    case 14: {


                        View.OnClickListener onClickListener = new OptionClickListener(switchHolder, item, 0);

                        itemView.setOnClickListener(onClickListener);


                        if (itemCode == 11L) {
                            // Code 11 is the clock switch; code 10 depends on it and is disabled
                            // while the clock is hidden.
                            switchCompat.setChecked(PlayerManager.shouldShowClock());
                        }


                        if (PlayerManager.shouldShowClock()) {
                            if (itemCode == 10L) {
                                // show info panel clock

                                int filteringType = AppSettings.cachedFilteringType;
                                // The stored flag defaults to true and is shown as unchecked
                                // whenever NativeBridge reports native disabled.
                                switchCompat.setChecked(NativeBridge.isNativeEnabled() ? MmkvStore.defaultStore.decodeBool("ClockShowWithInfoPanel", true) : false);
                            }
                        } else {
                            if (itemCode == 10L) {

                                title.setAlpha(0.40F);
                                switchCompat.setChecked(false);
                                switchCompat.setEnabled(false);
                            }
                        }

                        return;
                    }
                    default: {
                        // For other option lists the row keeps only its title and an enabled
                        // switch; no listener is set here.
                        return;
                    }
                }
            }
            case 4: {
                // Rows in this group are display only: dimmed, unchecked and disabled, with no
                // click listener.
                SwitchViewHolder describedOptionHolder = (SwitchViewHolder) baseViewHolder;


                final OptionItem item = (OptionItem) this.items.get(i);

                final TextView title = describedOptionHolder.titleText;
                final TextView description = describedOptionHolder.descriptionText;
                final SwitchMaterial switchCompat = describedOptionHolder.toggleSwitch;


                // Get the corresponding text to the component and add it
                title.setText(item.prefKey);
                title.setAlpha(0.40F);

                description.setText(item.label);
                // Text colour is set to white before the alpha is applied, giving the same 0.40
                // dimming as the title.
                description.setTextColor(Color.WHITE);
                description.setAlpha(0.40F);


                switchCompat.setChecked(false);

                switchCompat.setEnabled(false);

                return;
            }
            case 5: {
                SwitchItemHolder describedOptionHolder = (SwitchItemHolder) baseViewHolder;


                final OptionItem item = (OptionItem) this.items.get(i);

                final TextView title = describedOptionHolder.titleView;
                final long itemCode = item.code;

                // Get the corresponding text to the component and add it

                title.setText(item.prefKey);

                title.setAlpha(1.00F);

                final TextView description = describedOptionHolder.descriptionView;

                // Get the corresponding text to the component and add it

                description.setText(item.label);
                description.setAlpha(1.00F);
                final SwitchMaterial switchCompat = describedOptionHolder.switchView;


                // Re-enabled for the same recycling reason as the one-row switch rows.
                switchCompat.setEnabled(true);

                switch (describedOptionHolder.owner.optionsId) {


                    case 21: {

                        View.OnClickListener onClickListener = new com.mbridge.msdk.config.dynamic.baseview.cusview.u2c7u2cau2b3(9, describedOptionHolder, item);
                        describedOptionHolder.itemView.setOnClickListener(onClickListener);


                        // Codes 6, 7 and 10 each map to their own group-visibility key, defaulting
                        // to true when unset; other codes leave the switch as it was.
                        if (itemCode == 6L) {

                            Logger logger = StreamUtils.logger;
                            switchCompat.setChecked(MmkvStore.defaultStore.decodeBool("ShowAllMoviesGroup", true));
                        } else if (itemCode == 7L) {

                            Logger logger = StreamUtils.logger;
                            switchCompat.setChecked(MmkvStore.defaultStore.decodeBool("ShowAllSeriesGroup", true));
                        } else if (itemCode == 10L) {

                            Logger logger = StreamUtils.logger;
                            switchCompat.setChecked(MmkvStore.defaultStore.decodeBool("ShowRecentlyAddedGroup", true));
                        }

                        return;
                    }
                    case 24: {


                        // The native flag is captured at bind time, as in the one-row variant.
                        final boolean native_enabled = NativeBridge.isNativeEnabled();
                        View.OnClickListener onClickListener = new SwitchClickListener(describedOptionHolder, item, native_enabled, 1);
                        describedOptionHolder.itemView.setOnClickListener(onClickListener);


                        if (itemCode == 0L) {

                            int filteringType = AppSettings.cachedFilteringType;
                            // Each external-player flag defaults to false and shows unchecked
                            // whenever native is disabled, whatever is stored.
                            switchCompat.setChecked(NativeBridge.isNativeEnabled() ? MmkvStore.defaultStore.decodeBool("VodInExternalPlayer", false) : false);
                        } else if (itemCode == 1L) {

                            int filteringType = AppSettings.cachedFilteringType;
                            switchCompat.setChecked(NativeBridge.isNativeEnabled() ? MmkvStore.defaultStore.decodeBool("MoviesInExternalPlayer", false) : false);
                        } else if (itemCode == 2L) {

                            int filteringType = AppSettings.cachedFilteringType;
                            switchCompat.setChecked(NativeBridge.isNativeEnabled() ? MmkvStore.defaultStore.decodeBool("SeriesInExternalPlayer", false) : false);
                        }

                        return;
                    }
                    default: {
                        return;
                    }
                }
            }
            case 6: {
                OptionsSelectableViewHolder selectableViewHolder = (OptionsSelectableViewHolder) baseViewHolder;


                final OptionItem item = (OptionItem) this.items.get(i);

                final ImageView selectedImageView = selectableViewHolder.selectedImage;

                // the item that was requested as selected takes the selection once it is bound
                if (item.code == this.pendingId) {
                    // Same pending-code claim as the other single-choice layouts; the first bound
                    // row with a matching code wins.
                    this.selectedPosition = selectableViewHolder.getAdapterPosition();
                    this.pendingId = (long) Integer.MIN_VALUE;
                }

                // Visibility is reset on every bind, so rows that lose the selection hide their
                // mark once they are rebound.
                if (this.selectedPosition == -1) {
                    selectedImageView.setVisibility(View.GONE);
                } else if (this.selectedPosition == selectableViewHolder.getAdapterPosition()) {
                    selectedImageView.setVisibility(View.VISIBLE);

                } else {
                    selectedImageView.setVisibility(View.GONE);
                }

                final TextView title = selectableViewHolder.titleView;

                // Get the corresponding text to the component and add it

                title.setText(item.prefKey);
                final TextView description = selectableViewHolder.descriptionView;
                description.setText(item.label);
                // Each bind installs a fresh listener, so a recycled holder never keeps the
                // listener of the item it showed before.
                View.OnClickListener onClickListener = new ChannelActionListener(selectableViewHolder, 8);
                selectableViewHolder.itemView.setOnClickListener(onClickListener);
                return;

            }
            case 0: {
                OptionHolder optionHolder = (OptionHolder) baseViewHolder;


                final OptionItem item = (OptionItem) this.items.get(i);


                final TextView textView = optionHolder.title;

                final ImageView selectedImageView = optionHolder.selectedImage;

                // the item that was requested as selected takes the selection once it is bound
                if (item.code == this.pendingId) {
                    // Same pending-code claim as the two-row single-choice rows.
                    this.selectedPosition = optionHolder.getAdapterPosition();
                    this.pendingId = (long) Integer.MIN_VALUE;
                }

                if (this.selectedPosition == -1) {
                    selectedImageView.setVisibility(View.GONE);
                } else if (this.selectedPosition == optionHolder.getAdapterPosition()) {
                    selectedImageView.setVisibility(View.VISIBLE);

                } else {
                    selectedImageView.setVisibility(View.GONE);
                }
                textView.setText(item.prefKey);

                View.OnClickListener onClickListener = new ChannelActionListener(optionHolder, 7);
                optionHolder.itemView.setOnClickListener(onClickListener);

                // In the clock options list, rows are dimmed and the mark is hidden by alpha 0
                // while the clock is off; visibility is unchanged, so selectedPosition still
                // points at the same row and it reappears when the clock is turned on.
                if (this.optionsId == 14) {
                    if (PlayerManager.shouldShowClock()) {

                        selectedImageView.setAlpha(1.00F);
                        textView.setAlpha(1.00F);
                    } else {

                        selectedImageView.setAlpha(0.00F);
                        textView.setAlpha(0.40F);
                    }
                }

                return;

            }
            case 2: {
                OptionViewHolder optionViewHolder = (OptionViewHolder) baseViewHolder;


                final OptionItem item = (OptionItem) this.items.get(i);

                final ImageView icon = optionViewHolder.iconView;

                // This group only consumes the pending code and never sets selectedPosition, so a
                // requested code that matches a multi-choice row selects nothing.
                if (item.code == this.pendingId) this.pendingId = (long) Integer.MIN_VALUE;

                final TextView titleView = optionViewHolder.titleView;

                // Get the corresponding text to the component and add it

                titleView.setText(item.prefKey);


                final TextView descriptionView = optionViewHolder.descriptionView;

                descriptionView.setText(item.label);
                // item.code is boxed to Long, and contains compares with equals, so only Long
                // values in checkedIds can match.
                if (this.checkedIds.contains(item.code)) {
                    icon.setVisibility(View.VISIBLE);
                } else {
                    icon.setVisibility(View.GONE);
                }

                View.OnClickListener onClickListener = new com.mbridge.msdk.config.dynamic.baseview.cusview.u2c7u2cau2b3(8, optionViewHolder, item);

                optionViewHolder.itemView.setOnClickListener(onClickListener);

                return;

            }
            default: {
                throw new IllegalStateException("Type not provided!");
            }
        }

    }

    /**
     * Rebinds every row except the given position so stale marks update from the current
     * selectedPosition; it changes no field itself, so selectedPosition must already hold the new
     * row.
     */
    public static void clearSelectionExcept(OptionsAdapter adapter, int position) {

        for (int index = 0; index < adapter.getItemCount(); ++index) {
            if (index != position) {
                adapter.notifyItemChanged(index);
            }
        }

    }

    /**
     * Linear search for the row whose code equals pendingId. It returns 0 when the first row
     * matches, when none match, when items is null, and after the pending code has already been
     * consumed.
     */
    public final int findPositionById() {

        ArrayList list = this.items;
        if (list != null) {
            int size = list.size();
            int position = 0;
            // position always equals index here, since both start at 0 and grow by one per row.
            for (int index = 0; index < size; index++) {
                if (((OptionItem) list.get(index)).code == this.pendingId) {
                    return position;
                }
                position++;
            }
        }

        return 0;
    }
}
