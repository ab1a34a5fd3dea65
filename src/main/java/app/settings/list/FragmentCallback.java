/*
 * Waits for the fragment tagged "parental_control_tag" to detach, acts according to kind, and then
 * unregisters itself from the stored FragmentManager. Kind 0 sets the switch from
 * AppSettings.hasPassword, saves the resulting checked state to MmkvStore and refreshes the
 * ParentalControlActivity adapter. Kind 1 does the same but saves nothing. Every other kind runs
 * BackupActivity.handleItemAction with the stored string, but only while the one-time parental
 * permission is enabled. The caller must pass the manager this callback is registered on, or the
 * unregister calls have no effect on it.
 */
package app.settings.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.fenvivan.fenvivan.backup.BackupActivity;
import com.fenvivan.fenvivan.settings.ParentalControlActivity;

import app.ui2.MmkvStore;
import app.util.AppSettings;
import app.util.DeviceUtils;
import app.util.StreamUtils;

// Kinds 0 and 1 sync the parental control switch, any other kind finishes a pending backup restore.
public final class FragmentCallback extends FragmentManager.FragmentLifecycleCallbacks {
    public final Object first;
    public final Object second;
    /**
     * The manager the callback removes itself from after the tagged fragment detaches, which makes
     * each registration fire at most once.
     */
    public final FragmentManager transaction;
    /**
     * Only 0 and 1 have their own branches, so any other value, including negatives, takes the
     * backup branch.
     */
    public final int      kind;

    public FragmentCallback(Object first, Object second, FragmentManager transaction, int kind) {
        this.kind        = kind;
        this.first       = first;
        this.second      = second;
        this.transaction = transaction;
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment fragment) {
        // The casts below depend on kind. Kinds 0 and 1 expect first to be a MenuItemClickListener for a
        // ParentalControlActivity and second to be a SwitchMaterial. Other kinds expect a
        // BackupActivity and a String.
        int kind = this.kind;
        FragmentManager transaction = this.transaction;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    SwitchMaterial pCSwitch = (SwitchMaterial) second;
                    String tag = DeviceUtils.tagString(fragment.getTag());
                    // Fragments with any other tag are ignored, and unregisterFragmentLifecycleCallbacks is not called for them.
                    if (tag.equals("parental_control_tag")) {
                        // The switch mirrors whether a password is set: with no password it ends
                        // unchecked, and false is stored.
                        boolean isHidePCRequest = AppSettings.hasPassword();
                        pCSwitch.setChecked(isHidePCRequest);
                        // Reading isChecked back stores what the widget reports after setChecked,
                        // rather than the value that was requested.
                        boolean pcStatus = pCSwitch.isChecked();
                        MmkvStore.defaultStore.encode("ParentalControlStatus", pcStatus);
                        ((ParentalControlActivity) ((MenuItemClickListener) first).activity).adapter.notifyDataSetChanged();
                        transaction.unregisterFragmentLifecycleCallbacks(this);
                    }
                    break;
                }
            case 1:
                {
                    String tag = DeviceUtils.tagString(fragment.getTag());
                    if (tag.equals("parental_control_tag")) {
                        // Unlike kind 0, this branch writes nothing to MmkvStore, so the stored
                        // "ParentalControlStatus" may differ from the switch.
                        boolean isHidePCRequest = AppSettings.hasPassword();
                        ((SwitchMaterial) second).setChecked(isHidePCRequest);
                        ((ParentalControlActivity) ((MenuItemClickListener) first).activity).adapter.notifyDataSetChanged();
                        transaction.unregisterFragmentLifecycleCallbacks(this);
                    }
                    break;
                }
            default:
                {
                    String tag = DeviceUtils.tagString(fragment.getTag());
                    if (tag.equals("parental_control_tag")) {
                        boolean isHidePCRequest = StreamUtils.isParentalOneTimePermissionEnabled();
                        // When the permission is off, no action runs, yet the callback still
                        // unregisters below, so a later enable will not trigger it.
                        if (isHidePCRequest) {
                            ((BackupActivity) first).handleItemAction((String) second);
                            // Clearing the flag right after the action limits it to one use per
                            // grant.
                            StreamUtils.setParentalOneTimePermission(false);
                        }
                        transaction.unregisterFragmentLifecycleCallbacks(this);
                    }
                    break;
                }
        }
    }
}
