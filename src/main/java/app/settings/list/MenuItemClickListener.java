/*
 * Routes taps on rows of two settings lists and acts on each row by matching its title text
 * against string resources, not by position. When menuType is 0 the rows are parental control
 * switches: some flip at once and store the new state, while others first show a
 * ParentalControlDialog and register a fragment lifecycle callback that handles the result after
 * the dialog. Any other menuType treats the list as the main settings menu, where rows open
 * activities or dialogs. Several entries there ask for the parental password first when parental
 * control is active and the password session is not valid. The listener shares state with its host
 * through the activity's optionItems, adapter and settingsKey fields and through the MMKV stores.
 */
package app.settings.list;

import static app.util.AppUtils.isHideBlockedChannels;
import static app.util.AppUtils.isHideBlockedGroups;
import static app.util.DeviceUtils.showMessage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentManager;

import com.apex.io.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.fenvivan.fenvivan.BaseActivity;
import com.fenvivan.fenvivan.account.AccActivity;
import com.fenvivan.fenvivan.backup.BackupActivity;
import com.fenvivan.fenvivan.epg.EpgActivity;
import com.fenvivan.fenvivan.playlists.PlaylistActivity;
import com.fenvivan.fenvivan.settings.DataDeletionActivity;
import com.fenvivan.fenvivan.settings.HelpActivity;
import com.fenvivan.fenvivan.settings.MoreSettingsActivity;
import com.fenvivan.fenvivan.settings.OptionsActivity;
import com.fenvivan.fenvivan.settings.ParentalControlActivity;
import com.fenvivan.fenvivan.settings.SettingsActivity;

import app.billing.DonateFragment;
import app.callbacks.CustomDialogFragment;

import app.ui2.MmkvStore;
import app.ui2.ParentalControlDialog;

import app.util.AppSettings;
import app.util.AppUtils;
import app.util.NativeBridge;
import app.util.StreamUtils;

/**
 * Final click handler for a settings ListView or GridView; one instance serves one list, and its
 * type is fixed at construction.
 */
public final class MenuItemClickListener implements AdapterView.OnItemClickListener {

    // 0: parental control list, anything else: settings list
    public final int menuType;

    /**
     * Host screen; the click handler casts it to ParentalControlActivity or SettingsActivity to
     * match menuType, so a mismatched pair fails with a ClassCastException on the first click.
     */
    public final BaseActivity activity;

    /**
     * The activity is held for the listener's lifetime and is also passed on to the callbacks it
     * registers.
     */
    public MenuItemClickListener(BaseActivity activity,int menuType) {
        this.menuType = menuType;
        this.activity = activity;
    }

    /**
     * Each title check is a separate if rather than else-if, so every branch is tested on each
     * click; only one title matches, since the rows have distinct titles.
     */
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (menuType) {
            case (0): {//ParentalControlActivity
                // position indexes optionItems directly, so that list must stay in the same order
                // as the adapter's rows.
                ParentalControlActivity parentalControlActivity = (ParentalControlActivity) activity;
                String title = parentalControlActivity.optionItems.get(position).title;
                SwitchMaterial switchMaterial = view.findViewById(R.id.list_switch_item);

                // A row without a switch, a null title, or an unavailable NativeBridge makes the
                // click do nothing, so every branch below can use switchMaterial without a null
                // check.
                if(title == null || switchMaterial == null|| !NativeBridge.isAvailable()) {
                    return;
                }

                if(title.equals(parentalControlActivity.getString(R.string.settings_enable_parental_control))) {

                    // The switch is read before it is flipped, so checked means parental control
                    // is on now and this tap is a request to turn it off. With a password set,
                    // turning it off goes through the dialog; with none, it goes off at once.
                    // Turning it on never asks for a password.
                    if (switchMaterial.isChecked()) {
                        if (AppSettings.hasPassword()) {
                            FragmentManager fm = parentalControlActivity.getSupportFragmentManager();
                            new ParentalControlDialog().show(fm, "parental_control_tag");
                            // registerFragmentLifecycleCallbacks with recursive false observes
                            // only fragments attached directly to this manager, such as the dialog
                            // shown just above; mode 0 marks the enable/disable row.
                            fm.registerFragmentLifecycleCallbacks(new FragmentCallback(this, switchMaterial, fm, 0), false);
                        } else {
                            switchMaterial.setChecked(!switchMaterial.isChecked());
                            MmkvStore.defaultStore.encode("ParentalControlStatus", false);
                            // The adapter is refreshed because toggling parental control changes
                            // which rows are meaningful.
                            parentalControlActivity.adapter.notifyDataSetChanged();
                        }
                    } else {
                        switchMaterial.setChecked(!switchMaterial.isChecked());
                        MmkvStore.defaultStore.encode("ParentalControlStatus", true);
                        parentalControlActivity.adapter.notifyDataSetChanged();
                    }

                }

                // Control also reaches here after the enable branch above. None of the other
                // titles match that row, but resetSettings still runs whenever
                // isParentalControlActive reports true.
                if (AppSettings.isParentalControlActive()) {
                    // use password
                    if (title.equals(parentalControlActivity.getString(R.string.settings_use_password))) {
                        FragmentManager fm = parentalControlActivity.getSupportFragmentManager();
                        new ParentalControlDialog().show(fm, "parental_control_tag");
                        // Changing the password always opens the dialog, without looking at the
                        // session; the switch is not flipped here but passed to FragmentCallback
                        // mode 1.
                        fm.registerFragmentLifecycleCallbacks(new FragmentCallback(this, switchMaterial, fm, 1), false);
                    }
                    // hide blocked groups
                    if (title.equals(parentalControlActivity.getString(R.string.settings_hide_blocked_groups))) {
                        // Flip without a prompt when the password session is still valid, no
                        // password exists, or the option is currently off, since switching it on
                        // is allowed freely. Example: with a password set, an expired session and
                        // the option on, all three tests fail, so the dialog opens and
                        // SwitchItemCallback 1 handles the switch afterward.
                        if (StreamUtils.isParentalPasswordSessionValid() || !AppSettings.hasPassword() || !isHideBlockedGroups()) {
                            switchMaterial.setChecked(!switchMaterial.isChecked());
                            boolean isChecked = switchMaterial.isChecked();
                            MmkvStore.sharedPreferencesStore.edit().putBoolean("HideBlockedGroups", isChecked);
                        } else {
                            FragmentManager fm = parentalControlActivity.getSupportFragmentManager();
                            new ParentalControlDialog(0).show(fm, "parental_control_tag");
                            fm.registerFragmentLifecycleCallbacks(new SwitchItemCallback(switchMaterial, fm, 1), false);
                        }
                    }
                    // hide blocked channels
                    if (title.equals(parentalControlActivity.getString(R.string.settings_hide_blocked_channels))) {
                        // Same rule as for blocked groups, applied to the channels flag, with
                        // callback index 2.
                        if (StreamUtils.isParentalPasswordSessionValid() || !AppSettings.hasPassword() || !isHideBlockedChannels()) {
                            switchMaterial.setChecked(!switchMaterial.isChecked());
                            boolean isChecked = switchMaterial.isChecked();
                            MmkvStore.sharedPreferencesStore.edit().putBoolean("HideBlockedChannels", isChecked);
                        } else {
                            FragmentManager fm = parentalControlActivity.getSupportFragmentManager();
                            new ParentalControlDialog(0).show(fm, "parental_control_tag");
                            fm.registerFragmentLifecycleCallbacks(new SwitchItemCallback(switchMaterial, fm, 2), false);
                        }
                    }
                    // ask password on app start up
                    if(title.equals(parentalControlActivity.getString(R.string.settings_ask_password_on_app_start))) {
                        // Without a password this row ignores taps, because asking at start-up
                        // needs a password to ask for.
                        if(AppSettings.hasPassword()) {
                            // The value read here is the state before the flip, with false when
                            // the key is absent, so a first tap on an unset option toggles it
                            // without a prompt.
                            if (StreamUtils.isParentalPasswordSessionValid() || !AppSettings.hasPassword() || !MmkvStore.defaultStore.decodeBool("AskPwdOnAppStart", false)) {
                                switchMaterial.setChecked(!switchMaterial.isChecked());
                                boolean isChecked = switchMaterial.isChecked();
                                MmkvStore.defaultStore.encode("AskPwdOnAppStart", isChecked);
                            } else {
                                FragmentManager fm = parentalControlActivity.getSupportFragmentManager();
                                new ParentalControlDialog(0).show(fm, "parental_control_tag");
                                // Index 3 tells SwitchItemCallback that this switch belongs to the
                                // start-up password row.
                                fm.registerFragmentLifecycleCallbacks(new SwitchItemCallback(switchMaterial, fm, 3), false);
                            }
                        }
                    }
                    // hide the all channels count
                    if (title.equals(parentalControlActivity.getString(R.string.settings_hide_all_channels_count_title))) {
                        // Hiding the channel count is never password-gated; the switch flips on
                        // every tap while parental control is active.
                        switchMaterial.setChecked(!switchMaterial.isChecked());
                        boolean isChecked = switchMaterial.isChecked();
                        MmkvStore.sharedPreferencesStore.edit().putBoolean("HideAllChannelsCount", isChecked);
                    }
                    // Runs after any tap handled while parental control is active, whichever row
                    // it was.
                    AppSettings.resetSettings();
                }
                return;
            }
            default:{//SettingsActivity
                // Any menuType other than 0 lands here, so the host must then be a
                // SettingsActivity.
                SettingsActivity settingsActivity = (SettingsActivity) activity;
                String title = settingsActivity.optionItems.get(position).title;
                if(title == null) {
                    return;
                }
                // Called once per click with a non-null title, before any row is matched, even
                // when no branch below applies.
                settingsActivity.applyDensity();

                // Support us
                if(title.equals(settingsActivity.getString(R.string.item_support_us))) {
                    new DonateFragment().show(settingsActivity.getSupportFragmentManager(), null);
                }
                // Theme
                if(title.equals(settingsActivity.getString(R.string.settings_themes))) {
                    Intent in = new Intent(settingsActivity, OptionsActivity.class);
                    // Themes and language both open OptionsActivity and differ only in the
                    // OptionsType extra.
                    in.putExtra("OptionsType", 27);
                    settingsActivity.startActivity(in);
                }
                // Languages
                if(title.equals(settingsActivity.getString(R.string.item_app_language))) {
                    Intent in = new Intent(settingsActivity, OptionsActivity.class);
                    in.putExtra("OptionsType", 11);
                    settingsActivity.startActivity(in);
                }
                // more settings
                if(title.equals(settingsActivity.getString(R.string.item_more_settings))) {
                    Intent in = new Intent(settingsActivity, MoreSettingsActivity.class);
                    settingsActivity.startActivity(in);
                }
                // backup
                if(title.equals(settingsActivity.getString(R.string.settings_backup))) {
                    // Password gate pattern used for backup, data deletion, playlists, EPG and
                    // billing: prompt only when parental control is active and the session is not
                    // valid. The ParentalControlLauncher index (0 to 4 in that order) selects
                    // which screen to open after the dialog.
                    if (AppSettings.isParentalControlActive() && !StreamUtils.isParentalPasswordSessionValid()) {
                        FragmentManager fm = settingsActivity.getSupportFragmentManager();
                        new ParentalControlDialog(0).show(fm, "parental_control_tag");
                        fm.registerFragmentLifecycleCallbacks(new ParentalControlLauncher(this,fm,0), false);
                    } else {
                        settingsActivity.startActivity(new Intent(settingsActivity, BackupActivity.class));
                    }
                }
                // Data Deletion
                if(title.equals(settingsActivity.getString(R.string.settings_data_deletion))) {
                    if (AppSettings.isParentalControlActive() && !StreamUtils.isParentalPasswordSessionValid()) {
                        FragmentManager fm = settingsActivity.getSupportFragmentManager();
                        new ParentalControlDialog(0).show(fm, "parental_control_tag");
                        fm.registerFragmentLifecycleCallbacks(new ParentalControlLauncher(this,fm,1), false);
                    } else {
                        settingsActivity.startActivity(new Intent(settingsActivity, DataDeletionActivity.class));
                    }
                }
                // Update Playlist
                if(title.equals(settingsActivity.getString(R.string.item_update_playlist))) {
                    // While the default playlist is being updated, only a please-wait
                    // message appears and no confirmation dialog opens.
                    if (StreamUtils.isPlaylistUpdating(StreamUtils.getDefaultPlaylist())) {
                        showMessage(settingsActivity, 0, settingsActivity.getString(R.string.please_wait));
                    } else {
                        // settingsKey is assigned before the dialog is shown; playlist and EPG
                        // updates build CustomDialogFragment with identical arguments, so this key
                        // and the fragment tag are what set them apart.
                        settingsActivity.settingsKey = settingsActivity.getString(R.string.app_are_you_sure);
                        new CustomDialogFragment(settingsActivity, false, 2, true,null).show(settingsActivity.getSupportFragmentManager(), "playlist_update_tag");
                    }
                }
                // Update EPG
                if(title.equals(settingsActivity.getString(R.string.item_update_epg_database))) {
                    // While insertEpgSourceFlag is true an EPG source insert is treated as in
                    // progress, and the user gets the please-wait message instead of the
                    // confirmation dialog.
                    if (AppUtils.insertEpgSourceFlag) {
                        showMessage(settingsActivity, 0, settingsActivity.getString(R.string.please_wait));
                    } else {
                        settingsActivity.settingsKey = settingsActivity.getString(R.string.epg_update_title);
                        new CustomDialogFragment(settingsActivity, false, 2, true,null).show(settingsActivity.getSupportFragmentManager(), "epg_update_tag");
                    }
                }
                // All Playlists
                if(title.equals(settingsActivity.getString(R.string.item_all_playlists))) {
                    if (AppSettings.isParentalControlActive() && !StreamUtils.isParentalPasswordSessionValid()) {
                        FragmentManager fm = settingsActivity.getSupportFragmentManager();
                        new ParentalControlDialog(0).show(fm, "parental_control_tag");
                        fm.registerFragmentLifecycleCallbacks(new ParentalControlLauncher(this,fm,2), false);
                    } else {
                        settingsActivity.startActivity(new Intent(settingsActivity, PlaylistActivity.class));
                    }
                }
                // All EPG
                if(title.equals(settingsActivity.getString(R.string.item_all_epg))) {
                    if (AppSettings.isParentalControlActive() && !StreamUtils.isParentalPasswordSessionValid()) {
                        FragmentManager fm = settingsActivity.getSupportFragmentManager();
                        new ParentalControlDialog(0).show(fm, "parental_control_tag");
                        fm.registerFragmentLifecycleCallbacks(new ParentalControlLauncher(this,fm,3), false);
                    } else {
                        settingsActivity.startActivity(new Intent(settingsActivity, EpgActivity.class));
                    }
                }
                // Purchase App
                if(title.equals(settingsActivity.getString(R.string.item_purchase_app))) {
                    // Purchase opens AccActivity directly with no password gate, unlike the
                    // Billing Account row below that opens the same activity.
                    settingsActivity.startActivity(new Intent(settingsActivity, AccActivity.class));
                }
                // Help
                if(title.equals(settingsActivity.getString(R.string.item_help))) {
                    settingsActivity.startActivity(new Intent(settingsActivity, HelpActivity.class));
                }
                // Billing Account
                if(title.equals(settingsActivity.getString(R.string.billing_account))) {
                    if (AppSettings.isParentalControlActive() && !StreamUtils.isParentalPasswordSessionValid()) {
                        FragmentManager fm = settingsActivity.getSupportFragmentManager();
                        new ParentalControlDialog(0).show(fm, "parental_control_tag");
                        fm.registerFragmentLifecycleCallbacks(new ParentalControlLauncher(this,fm,4), false);
                    } else {
                        settingsActivity.startActivity(new Intent(settingsActivity, AccActivity.class));
                    }
                }
                // All settings rows end here; a title matching none of the checks does nothing
                // beyond applyDensity.
                return;
            }
        }
    }
}
