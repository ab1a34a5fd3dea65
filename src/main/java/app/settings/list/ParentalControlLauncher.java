/*
 * Waits for the fragment tagged parental_control_tag to detach from a FragmentManager. If a
 * one-time parental permission was granted, it starts one of five activities and then clears the
 * permission. target picks the activity: 0 BackupActivity, 1 DataDeletionActivity, 2
 * PlaylistActivity, 3 EpgActivity and any other value AccActivity. The instance must be registered
 * on the same manager stored in callbacks, because that is the manager it removes itself from.
 */
package app.settings.list;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenvivan.fenvivan.account.AccActivity;
import com.fenvivan.fenvivan.backup.BackupActivity;
import com.fenvivan.fenvivan.epg.EpgActivity;
import com.fenvivan.fenvivan.playlists.PlaylistActivity;
import com.fenvivan.fenvivan.settings.DataDeletionActivity;
import com.fenvivan.fenvivan.settings.SettingsActivity;

import app.util.DeviceUtils;
import app.util.StreamUtils;

public final class ParentalControlLauncher extends FragmentManager.FragmentLifecycleCallbacks {
    public final int target;
    /**
     * Its activity is cast to SettingsActivity before use, so a host whose activity has another
     * type throws ClassCastException on the first detach.
     */
    public final MenuItemClickListener host;
    public final FragmentManager callbacks;

    public ParentalControlLauncher(MenuItemClickListener host, FragmentManager callbacks, int target) {
        this.target = target;
        this.host = host;
        this.callbacks = callbacks;
    }

    @Override
    public final void onFragmentDetached(FragmentManager fm, Fragment fragment) {
        switch (target) {
            case 0: {
                Context parent = (SettingsActivity) host.activity;
                final String raw = fragment.getTag();
                String cleaned = DeviceUtils.cleanTag(raw);
                if (cleaned.equals("parental_control_tag")) {
                    // The permission is cleared right after the launch, so one grant opens exactly
                    // one screen.
                    if (StreamUtils.isParentalOneTimePermissionEnabled()) {
                        parent.startActivity(new Intent(parent, BackupActivity.class));
                        StreamUtils.setParentalOneTimePermission(false);
                    }
                    // Removal happens whether or not permission was granted. This makes the
                    // listener one-shot: it reacts only to the first parental-control detach, and
                    // a later attempt needs a fresh registration.
                    callbacks.unregisterFragmentLifecycleCallbacks(this);
                }
                break;
            }
            case 1: {
                Context parent = (SettingsActivity) host.activity;
                final String raw = fragment.getTag();
                String cleaned = DeviceUtils.cleanTag(raw);
                if (cleaned.equals("parental_control_tag")) {
                    if (StreamUtils.isParentalOneTimePermissionEnabled()) {
                        parent.startActivity(new Intent(parent, DataDeletionActivity.class));
                        StreamUtils.setParentalOneTimePermission(false);
                    }
                    callbacks.unregisterFragmentLifecycleCallbacks(this);
                }
                break;
            }
            case 2: {
                Context parent = (SettingsActivity) host.activity;
                final String raw = fragment.getTag();
                String cleaned = DeviceUtils.cleanTag(raw);
                if (cleaned.equals("parental_control_tag")) {
                    if (StreamUtils.isParentalOneTimePermissionEnabled()) {
                        parent.startActivity(new Intent(parent, PlaylistActivity.class));
                        StreamUtils.setParentalOneTimePermission(false);
                    }
                    callbacks.unregisterFragmentLifecycleCallbacks(this);
                }
                break;
            }
            case 3: {
                Context parent = (SettingsActivity) host.activity;
                final String raw = fragment.getTag();
                String cleaned = DeviceUtils.cleanTag(raw);
                if (cleaned.equals("parental_control_tag")) {
                    if (StreamUtils.isParentalOneTimePermissionEnabled()) {
                        parent.startActivity(new Intent(parent, EpgActivity.class));
                        StreamUtils.setParentalOneTimePermission(false);
                    }
                    callbacks.unregisterFragmentLifecycleCallbacks(this);
                }
                break;
            }
            // Any target outside 0 to 3 lands here and opens AccActivity.
            default: {
                Context parent = (SettingsActivity) host.activity;
                final String raw = fragment.getTag();
                String cleaned = DeviceUtils.cleanTag(raw);
                if (cleaned.equals("parental_control_tag")) {
                    if (StreamUtils.isParentalOneTimePermissionEnabled()) {
                        parent.startActivity(new Intent(parent, AccActivity.class));
                        StreamUtils.setParentalOneTimePermission(false);
                    }
                    callbacks.unregisterFragmentLifecycleCallbacks(this);
                }
            }
        }
    }
}
