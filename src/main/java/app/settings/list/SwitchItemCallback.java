package app.settings.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.u2c6u2b9u2bc;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.fragment.ViewBinder;
import app.ui2.MmkvStore;
import app.util.ChannelGroups;
import app.util.DeviceUtils;

/**
 * Applies the result of the parental control fragment to one switch. position selects the stored
 * key: 0 is HidePlaylistUrlOnMainScreen, 1 is HideBlockedGroups, 2 is HideBlockedChannels, and any
 * other value is AskPwdOnAppStart. Cases 0 and default write to defaultStore; cases 1 and 2 go
 * through sharedPreferencesStore.
 */
public final class SwitchItemCallback extends ViewBinder
{
    public final int position;
    public final SwitchMaterial switchView;
    public final u2c6u2b9u2bc fragmentManager;

    public SwitchItemCallback(SwitchMaterial switchView, u2c6u2b9u2bc fragmentManager, int position)
    {
        this.position = position;
        this.switchView = switchView;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void handleFragmentResult(Fragment fragment)
    {
        switch (position)
        {
            case 0:
                // Only a fragment tagged "parental_control_tag" is acted on. For any other
                // fragment the switch is untouched and the ˉˏˁ call below is skipped.
                if (DeviceUtils.tagToString(fragment.getTag()).equals("parental_control_tag"))
                {
                    // The switch flips only when a one-time permission was granted. The permission
                    // is cleared right after, so each grant covers exactly one toggle.
                    if (ChannelGroups.isParentalOneTimePermissionEnabled())
                    {
                        // Toggle the switch
                        switchView.setChecked(!switchView.isChecked());

                        // Get the changed value
                        final boolean changedValue = switchView.isChecked();

                        // Save the updated option
                        MmkvStore.defaultStore.encode("HidePlaylistUrlOnMainScreen", changedValue);

                        ChannelGroups.setParentalOneTimePermission(false);
                    }

                    // Runs whether or not permission was granted, so a denied check also ends with
                    // this call.
                    fragmentManager.ˉˏˁ(this);
                }

                break;
            case 1:
                if (DeviceUtils.tagToString(fragment.getTag()).equals("parental_control_tag"))
                {
                    if (ChannelGroups.isParentalOneTimePermissionEnabled())
                    {
                        // Toggle the switch
                        switchView.setChecked(!switchView.isChecked());

                        // Get the changed value
                        final boolean changedValue = switchView.isChecked();

                        // Save the updated option
                        MmkvStore.sharedPreferencesStore.edit().putBoolean("HideBlockedGroups", changedValue);

                        ChannelGroups.setParentalOneTimePermission(false);
                    }

                    fragmentManager.ˉˏˁ(this);
                }

                break;
            case 2:
                if (DeviceUtils.tagToString(fragment.getTag()).equals("parental_control_tag"))
                {
                    if (ChannelGroups.isParentalOneTimePermissionEnabled())
                    {
                        // Toggle the switch
                        switchView.setChecked(!switchView.isChecked());

                        // Get the changed value
                        final boolean changedValue = switchView.isChecked();

                        // Save the updated option
                        MmkvStore.sharedPreferencesStore.edit().putBoolean("HideBlockedChannels", changedValue);

                        ChannelGroups.setParentalOneTimePermission(false);
                    }

                    fragmentManager.ˉˏˁ(this);
                }

                break;
            default:
                if (DeviceUtils.tagToString(fragment.getTag()).equals("parental_control_tag"))
                {
                    if (ChannelGroups.isParentalOneTimePermissionEnabled())
                    {
                        // Toggle the switch
                        switchView.setChecked(!switchView.isChecked());

                        // Get the changed value
                        final boolean changedValue = switchView.isChecked();

                        // Save the updated option
                        MmkvStore.defaultStore.encode("AskPwdOnAppStart", changedValue);

                        ChannelGroups.setParentalOneTimePermission(false);
                    }

                    fragmentManager.ˉˏˁ(this);
                }

                break;
        }
    }
}
