package app.settings.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.u2bcu2c6u2b4;
import androidx.fragment.app.u2c6u2b9u2bc;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.fenvivan.fenvivan.backup.BackupActivity;
import com.fenvivan.fenvivan.settings.ParentalControlActivity;

import app.fragment.FragmentObserver;
import app.ui2.MmkvStore;
import app.util.AppSettings;
import app.util.DeviceUtils;
import app.util.StreamUtils;

// Kinds 0 and 1 sync the parental control switch, any other kind finishes a pending backup restore.
public final class FragmentCallback extends FragmentObserver {
    public final Object first;
    public final Object second;
    public final u2c6u2b9u2bc transaction;
    public final int      kind;

    public FragmentCallback(Object first, Object second, u2c6u2b9u2bc transaction, int kind) {
        this.kind        = kind;
        this.first       = first;
        this.second      = second;
        this.transaction = transaction;
    }

    @Override
    public void onFragmentReady(Fragment fragment) {
        // The casts below depend on kind. Kinds 0 and 1 expect first to be an ActivityHolder for a
        // ParentalControlActivity and second to be a SwitchMaterial. Other kinds expect a
        // BackupActivity and a String.
        int kind = this.kind;
        u2bcu2c6u2b4 transaction = this.transaction;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    SwitchMaterial pCSwitch = (SwitchMaterial) second;
                    String tag = DeviceUtils.tagString(fragment.getTag());
                    // Fragments with any other tag are ignored, and ˉˏˁ is not called for them.
                    if (tag.equals("parental_control_tag")) {
                        boolean isHidePCRequest = AppSettings.hasPassword();
                        pCSwitch.setChecked(isHidePCRequest);
                        // The state is read back from the switch, so the stored value matches what
                        // is shown. Kind 1 sets the switch but stores nothing.
                        boolean pcStatus = pCSwitch.isChecked();
                        MmkvStore.defaultStore.encode("ParentalControlStatus", pcStatus);
                        ((ParentalControlActivity) ((ActivityHolder) first).activity).isSearchOpen.notifyDataSetChanged();
                        transaction.ˉˏˁ(this);
                    }
                    break;
                }
            case 1:
                {
                    String tag = DeviceUtils.tagString(fragment.getTag());
                    if (tag.equals("parental_control_tag")) {
                        boolean isHidePCRequest = AppSettings.hasPassword();
                        ((SwitchMaterial) second).setChecked(isHidePCRequest);
                        ((ParentalControlActivity) ((ActivityHolder) first).activity).isSearchOpen.notifyDataSetChanged();
                        transaction.ˉˏˁ(this);
                    }
                    break;
                }
            default:
                {
                    String tag = DeviceUtils.tagString(fragment.getTag());
                    if (tag.equals("parental_control_tag")) {
                        boolean isHidePCRequest = StreamUtils.isParentalOneTimePermissionEnabled();
                        // The one-time permission is cleared right after the restore, so each
                        // restore needs a fresh grant. Without the permission nothing is restored.
                        if (isHidePCRequest) {
                            ((BackupActivity) first).restoreFrom((String) second);
                            StreamUtils.setParentalOneTimePermission(false);
                        }
                        // Called whether or not a restore ran.
                        transaction.ˉˏˁ(this);
                    }
                    break;
                }
        }
    }
}
