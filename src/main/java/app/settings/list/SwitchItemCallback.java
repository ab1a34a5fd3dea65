/*
 * Waits for the parental-control dialog fragment to detach and then, if a one-time permission was
 * granted, flips the given switch and records the new value. It is registered on a FragmentManager
 * and checks every detached fragment's tag. Only a fragment tagged "parental_control_tag" makes it
 * act and unregister itself, so detaches of other fragments leave it listening. position selects
 * the setting: 0 encodes HidePlaylistUrlOnMainScreen in defaultStore, and 1 and 2 target
 * HideBlockedGroups and HideBlockedChannels through a sharedPreferencesStore editor. Any other
 * value encodes AskPwdOnAppStart. The permission is cleared after each use, so it covers a single
 * toggle.
 */
package app.settings.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.ui2.MmkvStore;
import app.util.DeviceUtils;
import app.util.StreamUtils;

public final class SwitchItemCallback extends FragmentManager.FragmentLifecycleCallbacks
{
    /**
     * Selects the switch case below; any value other than 0, 1 or 2 falls to the default, which
     * handles AskPwdOnAppStart.
     */
    public final int position;
    public final SwitchMaterial switchView;
    /**
     * Kept so the callback can unregister itself from the manager it was registered on; the fm
     * argument is not used for that.
     */
    public final FragmentManager fragmentManager;

    public SwitchItemCallback(SwitchMaterial switchView, FragmentManager fragmentManager, int position)
    {
        this.position = position;
        this.switchView = switchView;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment fragment)
    {
        switch (position)
        {
            case 0:
                // Only a fragment tagged "parental_control_tag" is acted on. For any other
                // fragment the switch is untouched and the unregister call below is skipped.
                if (DeviceUtils.tagToString(fragment.getTag()).equals("parental_control_tag"))
                {
                    // When the one-time permission is not set, the switch keeps its state, yet the
                    // callback still unregisters below, so one dialog gives one chance.
                    if (StreamUtils.isParentalOneTimePermissionEnabled())
                    {
                        // Toggle the switch
                        switchView.setChecked(!switchView.isChecked());

                        // Get the changed value
                        final boolean changedValue = switchView.isChecked();

                        // Save the updated option
                        MmkvStore.defaultStore.encode("HidePlaylistUrlOnMainScreen", changedValue);

                        // Cleared right after the toggle so a later detach cannot reuse the same
                        // permission.
                        StreamUtils.setParentalOneTimePermission(false);
                    }

                    // Unregistering from inside the callback stops listening after the first
                    // matching detach.
                    fragmentManager.unregisterFragmentLifecycleCallbacks(this);
                }

                break;
            case 1:
                // Same flow as case 0, with HideBlockedGroups put through a sharedPreferencesStore
                // editor.
                if (DeviceUtils.tagToString(fragment.getTag()).equals("parental_control_tag"))
                {
                    if (StreamUtils.isParentalOneTimePermissionEnabled())
                    {
                        // Toggle the switch
                        switchView.setChecked(!switchView.isChecked());

                        // Get the changed value
                        final boolean changedValue = switchView.isChecked();

                        // Save the updated option
                        MmkvStore.sharedPreferencesStore.edit().putBoolean("HideBlockedGroups", changedValue);

                        StreamUtils.setParentalOneTimePermission(false);
                    }

                    fragmentManager.unregisterFragmentLifecycleCallbacks(this);
                }

                break;
            case 2:
                // Same flow as case 0, with HideBlockedChannels put through a
                // sharedPreferencesStore editor.
                if (DeviceUtils.tagToString(fragment.getTag()).equals("parental_control_tag"))
                {
                    if (StreamUtils.isParentalOneTimePermissionEnabled())
                    {
                        // Toggle the switch
                        switchView.setChecked(!switchView.isChecked());

                        // Get the changed value
                        final boolean changedValue = switchView.isChecked();

                        // Save the updated option
                        MmkvStore.sharedPreferencesStore.edit().putBoolean("HideBlockedChannels", changedValue);

                        StreamUtils.setParentalOneTimePermission(false);
                    }

                    fragmentManager.unregisterFragmentLifecycleCallbacks(this);
                }

                break;
            default:
                // Any position outside 0 to 2 lands here and encodes the toggled value as
                // AskPwdOnAppStart in defaultStore.
                if (DeviceUtils.tagToString(fragment.getTag()).equals("parental_control_tag"))
                {
                    if (StreamUtils.isParentalOneTimePermissionEnabled())
                    {
                        // Toggle the switch
                        switchView.setChecked(!switchView.isChecked());

                        // Get the changed value
                        final boolean changedValue = switchView.isChecked();

                        // Save the updated option
                        MmkvStore.defaultStore.encode("AskPwdOnAppStart", changedValue);

                        StreamUtils.setParentalOneTimePermission(false);
                    }

                    fragmentManager.unregisterFragmentLifecycleCallbacks(this);
                }

                break;
        }
    }
}
