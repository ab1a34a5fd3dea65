/*
 * Feeds a list of settings rows where each SettingsItem's viewType picks one of six layouts.
 * getView inflates a layout only when no recycled view is supplied, then rebinds every field on
 * each call. Rows are identified by comparing their displayed title or description with string
 * resources, and that match sets visibility, colour, alpha and background. Switch rows go through
 * bindSwitchItem, which reads each toggle's current value from MmkvStore, AppSettings,
 * PlayerManager or AppUtils. It disables and dims rows whose feature is off because NativeBridge
 * is unavailable or parental control is inactive. Nothing is written back; the adapter only
 * reflects stored state.
 */
package app.settings.list;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.apex.io.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.fenvivan.fenvivan.BaseActivity;

import app.ui2.MmkvStore;
import app.util.AppSettings;
import app.util.AppUtils;
import app.util.NativeBridge;
import app.util.PlayerManager;
import app.util.StreamUtils;

import java.util.ArrayList;
import java.util.List;

public final class SettingsListAdapter extends ArrayAdapter<SettingsItem>
{
    /**
     * The same list passed to super; getItem, getItemViewType and getView all index it by
     * position, so a position outside it throws from List.get.
     */
    public final List<SettingsItem> items;
    public final BaseActivity activity;
    /**
     * Fetched from the activity once; every title and description comparison below resolves its
     * string resource through it on each bind.
     */
    public final Resources resources;

    public SettingsListAdapter(BaseActivity context, ArrayList<SettingsItem> list)
    {
        // Resource id 0 is passed because getView inflates its own layouts and never relies on
        // ArrayAdapter's default row view.
        super(context, 0, list);
        this.items = list;
        this.activity = context;
        this.resources = activity.getResources();
    }

    @Override
    public SettingsItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemViewType(int position)
    {
        // The stored viewType must be 0 to 5 to match getViewTypeCount, because the list recycles
        // views per type and getView assumes a convertView already has this type's layout.
        return items.get(position).viewType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        final SettingsItem currentItem = items.get(position);
        final int type = getItemViewType(position);

        View view = convertView;

        // A recycled view already carries the layout for this type, so inflation happens only for
        // a fresh row; attachToRoot is false so the list attaches the view itself while the parent
        // still supplies layout params.
        if (view == null)
        {
            if (type == 0)
            {
                view = LayoutInflater.from(this.activity).inflate(R.layout.content_group_list_item_one_row, parent, false);
            }
            else if (type == 1)
            {
                view = LayoutInflater.from(this.activity).inflate(R.layout.content_group_list_item_two_rows, parent, false);
            }
            else if (type == 2)
            {
                view = LayoutInflater.from(this.activity).inflate(R.layout.content_list_switch_item_one_row, parent, false);
            }
            else if (type == 3)
            {
                view = LayoutInflater.from(this.activity).inflate(R.layout.content_list_switch_item_two_rows, parent, false);
            }
            else if (type == 4)
            {
                view = LayoutInflater.from(this.activity).inflate(R.layout.content_light_list_item_one_row, parent, false);
            }
            else if (type == 5)
            {
                view = LayoutInflater.from(this.activity).inflate(R.layout.content_light_list_item_two_rows, parent, false);
            }
        }

        // A type outside 0 to 5 with no convertView leaves view null, and a null list entry is
        // refused too; both end in this exception.
        if ((view == null) || (currentItem == null))
        {
            throw new IllegalStateException("Item type not provided!");
        }

        final String itemTitle = currentItem.title;

        // Each branch resets every property it may change, because a recycled view can still carry
        // the alpha, colour or visibility set for another row of the same type.
        if (type == 0)
        {
            final TextView listName = view.findViewById(R.id.list_name);
            final ImageView listImage = view.findViewById(R.id.list_image);
            final ProgressBar listProgress = view.findViewById(R.id.list_progress);
            listName.setText(itemTitle);
            listProgress.setVisibility(View.GONE);

            FrameLayout backgroundLayout = view.findViewById(R.id.list_background);
            // The plain background is set first so the light grey one given to the privacy options
            // row does not stay on a reused view.
            backgroundLayout.setBackground(activity.getDrawable(R.drawable.cell_background));

            // These items are shown without the list image
            if (listName.getText().equals(resources.getString(R.string.item_contact_us)) ||
                    listName.getText().equals(resources.getString(R.string.item_our_website)) ||
                    listName.getText().equals(resources.getString(R.string.billing_premium_version)) ||
                    listName.getText().equals(resources.getString(R.string.item_privacy_policy)) ||
                    listName.getText().equals(resources.getString(R.string.item_terms_of_service)) ||
                    listName.getText().equals(resources.getString(R.string.item_support_us)) ||
                    listName.getText().equals(resources.getString(R.string.app_update_check)) ||
                    listName.getText().equals(resources.getString(R.string.item_purchase_app)) ||
                    listName.getText().equals(resources.getString(R.string.item_privacy_options)) ||
                    listName.getText().equals(resources.getString(R.string.settings_backup_load)) ||
                    listName.getText().equals(resources.getString(R.string.settings_backup_save))) {
                // Matching uses the resolved resource text, so it follows the current locale; a
                // new imageless row has to add its string to the condition above.
                listImage.setVisibility(View.GONE);

                if (listName.getText().equals(resources.getString(R.string.item_purchase_app))) {
                    // The purchase row takes the theme's colorAccent; the third argument is the
                    // message MaterialColors reports if the attribute cannot be resolved.
                    listName.setTextColor(MaterialColors.getColor(this.activity, R.attr.colorAccent,
                            "Color not available!"));
                } else {
                    listName.setTextColor(Color.WHITE);
                }

                if (listName.getText().equals(resources.getString(R.string.item_privacy_options))) {
                    backgroundLayout.setBackground(activity.getDrawable(R.drawable.cell_background_light_grey));
                }
            } else {
                // Restores white text and the image for ordinary rows, undoing an accent colour or
                // hidden image left on a reused view.
                listName.setTextColor(Color.WHITE);
                listImage.setVisibility(View.VISIBLE);
            }
        }
        else if (type == 1)
        {
            final TextView listTitle = view.findViewById(R.id.list_title);
            final ImageView listImage = view.findViewById(R.id.list_image);
            final TextView listDescription = view.findViewById(R.id.list_description);

            listTitle.setText(itemTitle);
            listDescription.setText(currentItem.description);

            // Defaults come before the check so a reused view that was dimmed for a locked feature
            // returns to full opacity and a visible image.
            listTitle.setAlpha(1.0f);
            listImage.setVisibility(View.VISIBLE);
            listDescription.setTextColor(MaterialColors.getColor(this.activity, R.attr.colorWhite80NoAlpha,
                    "Color not available!"));
            listDescription.setAlpha(1.0f);

            if (listDescription.getText().equals(resources.getString(R.string.available_only_in_premium)) ||
                    listDescription.getText().equals(resources.getString(R.string.not_available_in_demo))) {
                // A description equal to the premium-only or demo text marks the row as locked:
                // title and description drop to 40% opacity, the image is hidden and the
                // description turns plain white.
                listTitle.setAlpha(0.4f);
                listImage.setVisibility(View.GONE);
                listDescription.setTextColor(Color.WHITE);
                listDescription.setAlpha(0.4f);
            }
        }
        else if (type == 2)
        {
            // Types 2 and 3 share one binder; only the two-row layout has a description view, so
            // the flag tells bindSwitchItem whether to look it up.
            bindSwitchItem(view, currentItem, false);
        }
        else if (type == 3)
        {
            bindSwitchItem(view, currentItem, true);
        }
        else if (type == 4)
        {
            final TextView listName = view.findViewById(R.id.list_name);
            listName.setText(itemTitle);

            // The delete EPG row dims while AppUtils.insertEpgSourceFlag is set; only alpha
            // changes, so the row itself is not disabled here.
            if (listName.getText().equals(resources.getString(R.string.item_delete_epg_database)) &&
                    AppUtils.insertEpgSourceFlag) {
                listName.setAlpha(0.4f);
            } else {
                listName.setAlpha(1.0f);
            }
        }
        else if (type == 5)
        {
            final TextView listTitle = view.findViewById(R.id.list_title);
            final TextView listDescription = view.findViewById(R.id.list_description);

            listTitle.setText(itemTitle);
            listDescription.setText(currentItem.description);

            // Update EPG dims under the same flag. Update playlist dims when the default playlist
            // is being updated.
            if ((listTitle.getText().equals(resources.getString(R.string.item_update_epg_database)) &&
                    AppUtils.insertEpgSourceFlag) ||
                    (listTitle.getText().equals(resources.getString(R.string.item_update_playlist)) &&
                            StreamUtils.isPlaylistUpdating(StreamUtils.getDefaultPlaylist()))) {
                // For example, the update playlist row is at 0.4 while StreamUtils reports the
                // default playlist as updating, and returns to 1.0 on the first bind after that
                // ends.
                listTitle.setAlpha(0.4f);
            } else {
                listTitle.setAlpha(1.0f);
            }
        }

        return view;
    }

    /** Binds a switch row; withDescription is set for the two-row layout that has a description.
     */
    public void bindSwitchItem(View view, SettingsItem item, boolean withDescription)
    {
        TextView itemTitle = view.findViewById(R.id.list_text_title);
        final String title = item.title;
        itemTitle.setText(title);

        // Stays null for one-row layouts; every later use is guarded by withDescription.
        TextView itemDescription = null;

        if (withDescription) {
            itemDescription = view.findViewById(R.id.list_text_description);
            itemDescription.setText(item.description);
        }

        SwitchMaterial itemSwitch = view.findViewById(R.id.list_switch_item);
        itemSwitch.setEnabled(true); // all controls are active in case we re-use the view

        // Title alpha and background are reset here before the title-specific branches below
        // decide otherwise.
        itemTitle.setAlpha(1.0f);

        FrameLayout backgroundLayout = view.findViewById(R.id.list_background);
        backgroundLayout.setBackground(activity.getDrawable(R.drawable.cell_background));

        if (withDescription)
        {
            itemDescription.setTextColor(MaterialColors.getColor(this.activity, R.attr.colorWhite80NoAlpha,
                    "Color not available!"));
            itemDescription.setAlpha(1.0f);
        }

        // At most one branch matches a title; each sets the switch from the setting's stored
        // value, and decodeBool's second argument is the default while the key is absent, e.g.
        // ShowVideoBufferingIcon reads true until it is first written.
        if (title.equals(resources.getString(R.string.settings_restart_player_on_change_mode_title)))
        {
            itemSwitch.setChecked(PlayerManager.shouldRebootVideoPlayer());
        }
        else if (title.equals(resources.getString(R.string.settings_show_video_buffering_icon)))
        {
            itemSwitch.setChecked(MmkvStore.defaultStore.decodeBool("ShowVideoBufferingIcon", true));
        }
        else if (title.equals(resources.getString(R.string.settings_hide_playlist_url)))
        {
            itemSwitch.setChecked(MmkvStore.defaultStore.decodeBool("HidePlaylistUrlOnMainScreen", false));
        }
        else if (title.equals(resources.getString(R.string.settings_app_force_landscape_in_fullscreen_title)))
        {
            itemSwitch.setChecked(AppUtils.isForceLandscapeInFullscreen(this.activity));
        }
        else if (title.equals(resources.getString(R.string.settings_allow_insecure_connections_title)))
        {
            itemSwitch.setChecked(MmkvStore.defaultStore.decodeBool("TrustInvalidSSL", false));
        }
        else if (title.equals(resources.getString(R.string.settings_multimedia_tunneling)))
        {
            // Shows on only when NativeBridge is available and the stored flag is true; otherwise
            // off, yet the switch stays enabled.
            itemSwitch.setChecked(NativeBridge.isAvailable() && MmkvStore.defaultStore.decodeBool("MultimediaTunneling", false));
        }
        else if (title.equals(resources.getString(R.string.settings_ui_optimization_title)))
        {
            itemSwitch.setChecked(MmkvStore.defaultStore.decodeBool("HardwareAccelerationForChannelDetails", true));
        }
        else if (title.equals(resources.getString(R.string.item_statistics)))
        {
            itemSwitch.setChecked(MmkvStore.defaultStore.decodeBool("AnonymousStatistics", true));
            // The statistics and update-notification rows also get the light grey background,
            // which the reset above removes again when the view is reused for another title.
            backgroundLayout.setBackground(activity.getDrawable(R.drawable.cell_background_light_grey));
        }
        else if (title.equals(resources.getString(R.string.app_update_notification_enable))) {
            itemSwitch.setChecked(MmkvStore.defaultStore.decodeBool("EnableUpdateNotifications", true));
            backgroundLayout.setBackground(activity.getDrawable(R.drawable.cell_background_light_grey));
        }
        else if (title.equals(resources.getString(R.string.settings_enable_parental_control)) ||
                title.equals(resources.getString(R.string.item_fullscreen_at_start)) ||
                title.equals(resources.getString(R.string.item_fullscreen_at_landscape)) ||
                title.equals(resources.getString(R.string.settings_use_password)) ||
                title.equals(resources.getString(R.string.settings_hide_blocked_groups)) ||
                title.equals(resources.getString(R.string.settings_hide_blocked_channels)) ||
                title.equals(resources.getString(R.string.settings_hide_all_channels_count_title)) ||
                title.equals(resources.getString(R.string.settings_ask_password_on_app_start)) ||
                title.equals(resources.getString(R.string.notification_launch_on_boot_title)) ||
                title.equals(resources.getString(R.string.settings_afr_title)) ||
                title.equals(resources.getString(R.string.settings_display_channel_numbers)) ||
                title.equals(resources.getString(R.string.notification_background_play_title)) ||
                title.equals(resources.getString(R.string.settings_smooth_transition_title)))
        {
            // Every title in this group depends on NativeBridge; when it is unavailable the else
            // branch below shows each one off, disabled and dimmed, regardless of what is stored.
            if (NativeBridge.isAvailable())
            {
                // These are separate ifs rather than else-ifs, but each title matches at most one
                // of them, so only its own setter runs.
                if (title.equals(resources.getString(R.string.settings_enable_parental_control)))
                {
                    itemSwitch.setChecked(AppSettings.isParentalControlActive());
                }

                if (title.equals(resources.getString(R.string.item_fullscreen_at_start)))
                {
                    itemSwitch.setChecked(PlayerManager.shouldStartFullScreen());
                }

                if (title.equals(resources.getString(R.string.item_fullscreen_at_landscape)))
                {
                    itemSwitch.setChecked(PlayerManager.shouldFullScreenInLandscape(this.activity));
                }

                if (title.equals(resources.getString(R.string.notification_launch_on_boot_title)))
                {
                    itemSwitch.setChecked(AppSettings.isLaunchOnStartup(this.activity));
                }

                if (title.equals(resources.getString(R.string.settings_afr_title)))
                {
                    itemSwitch.setChecked(PlayerManager.isAfrEnabled(this.activity));
                }

                if (title.equals(resources.getString(R.string.settings_display_channel_numbers)))
                {
                    itemSwitch.setChecked(AppSettings.isDisplayChannelNumbers(this.activity));
                }

                if (title.equals(resources.getString(R.string.notification_background_play_title)))
                {
                    itemSwitch.setChecked(AppSettings.shouldPlayInBackground(this.activity));
                }

                if (title.equals(resources.getString(R.string.settings_smooth_transition_title)))
                {
                    itemSwitch.setChecked(NativeBridge.isAvailable() && MmkvStore.defaultStore.decodeBool("SmoothTransition", false));
                }

                // Parental Control options are controlled by the "Enable Parental Control"
                if (AppSettings.isParentalControlActive())
                {
                    // Reached only while parental control is active, so each sub-option shows its
                    // stored value here.
                    if (title.equals(resources.getString(R.string.settings_use_password)))
                    {
                        itemSwitch.setChecked(AppSettings.hasPassword());
                    }

                    if (title.equals(resources.getString(R.string.settings_hide_blocked_groups)))
                    {
                        itemSwitch.setChecked(AppUtils.isHideBlockedGroups());
                    }

                    if (title.equals(resources.getString(R.string.settings_hide_blocked_channels)))
                    {
                        itemSwitch.setChecked(AppUtils.isHideBlockedChannels());
                    }

                    if (title.equals(resources.getString(R.string.settings_hide_all_channels_count_title)))
                    {
                        // This key is read through sharedPreferencesStore with getBoolean, unlike
                        // the decodeBool reads on defaultStore used by the other rows.
                        itemSwitch.setChecked(MmkvStore.sharedPreferencesStore.getBoolean("HideAllChannelsCount", false));
                    }

                    if (title.equals(resources.getString(R.string.settings_ask_password_on_app_start)))
                    {
                        // Without a stored password this row is forced off, disabled and dimmed
                        // even while parental control is on.
                        if (AppSettings.hasPassword())
                        {
                            itemSwitch.setChecked(MmkvStore.defaultStore.decodeBool("AskPwdOnAppStart", false));
                        }
                        else
                        {
                            itemSwitch.setChecked(false);
                            itemSwitch.setEnabled(false);
                            itemTitle.setAlpha(0.4f);

                            if (withDescription) {
                                itemDescription.setTextColor(Color.WHITE);
                                itemDescription.setAlpha(0.4f);
                            }
                        }
                    }
                }
                else
                {
                    // With parental control off, these five sub-options are forced off, disabled
                    // and dimmed; the other titles in the group keep the values set above.
                    if (title.equals(resources.getString(R.string.settings_use_password)) ||
                            title.equals(resources.getString(R.string.settings_hide_blocked_groups)) ||
                            title.equals(resources.getString(R.string.settings_hide_blocked_channels)) ||
                            title.equals(resources.getString(R.string.settings_hide_all_channels_count_title)) ||
                            title.equals(resources.getString(R.string.settings_ask_password_on_app_start)))
                    {
                        itemSwitch.setChecked(false);
                        itemSwitch.setEnabled(false);
                        itemTitle.setAlpha(0.4f);

                        if (withDescription) {
                            itemDescription.setTextColor(Color.WHITE);
                            itemDescription.setAlpha(0.4f);
                        }
                    }
                }
            }
            else
            {
                // NativeBridge is unavailable: every title in this group, parental control itself
                // included, is shown off, disabled and dimmed.
                itemSwitch.setChecked(false);
                itemSwitch.setEnabled(false);
                itemTitle.setAlpha(0.4f);

                if (withDescription) {
                    itemDescription.setTextColor(Color.WHITE);
                    itemDescription.setAlpha(0.4f);
                }
            }
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of layouts getView handles (types 0 to 5) so the list keeps a
        // separate recycle pool per type.
        return 6;
    }
}
