/*
 * Watches fragment lifecycle events for one of two jobs, chosen by id. With id 1 it waits for one
 * given fragment's view and adds that view to a FrameLayout. With ids 0, 2, 3 and 4 it waits for
 * the fragment tagged parental_control_tag to be destroyed. If the one-time parental permission is
 * on at that point, it calls the host's follow-up method and switches the permission off. Each job
 * unregisters the callback from the FragmentManager once its fragment is seen, so it acts once.
 */
package app.channellist.handlers;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.fenvivan.fenvivan.StartActivity;
import com.fenvivan.fenvivan.backup.BackupActivity;
import com.fenvivan.fenvivan.channelList.ChannelListActivity;

import java.util.logging.Logger;

import app.groups.GroupsFragment;
import app.util.DeviceUtils;
import app.util.StreamUtils;

public final class ParentalControlFragmentCallback extends FragmentManager.FragmentLifecycleCallbacks {
    public final int id;
    public final Object arg1;
    public final Object arg2;

    /**
     * arg1 is the host, cast by id to ChannelListActivity, StartActivity, BackupActivity or
     * GroupsFragment. arg2 is the FragmentManager that later unregisters this callback.
     */
    public ParentalControlFragmentCallback(Object arg1, FragmentManager arg2, int id) {
        super();

        this.id = id;

        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Always id 1: arg1 holds the target layout and arg2 the fragment whose view it receives.
     */
    public ParentalControlFragmentCallback(FragmentStateAdapter listener, Fragment fragment,  FrameLayout layout) {
        super();

        this.id = 1;

        this.arg1 = layout;
        this.arg2 = fragment;
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View v, Bundle savedInstanceState) {

        if(id == 1) {
            FrameLayout rootLayout = (FrameLayout) arg1;
            Fragment topFragment = (Fragment) arg2;

            // The fragment is compared by identity. Unregistering before addView means the view is
            // added only once, even if the fragment's view is created again later.
            if (fragment == topFragment) {
                fragmentManager.unregisterFragmentLifecycleCallbacks(this);
                rootLayout.addView(v);
            }
        }

    }

    @Override
    public void onFragmentDestroyed(FragmentManager manager, Fragment fragment) {
        // Id 1 has no case here, so the view-adding job ignores destruction events.
        switch (id){
            // ChannelListActivity
            case 0:
                Fragment dialogParentalControl = fragment;
                // Fragments with other tags are ignored, and the callback stays registered.
                if(DeviceUtils.nullToEmpty(dialogParentalControl.getTag()).equals("parental_control_tag")){

                    // The permission is switched off right after use, so a later protected action
                    // needs a new grant.
                    if(StreamUtils.isParentalOneTimePermissionEnabled()){
                        ChannelListActivity channelListActivity = (ChannelListActivity)arg1;
                        Logger logger = ChannelListActivity.LOGGER2;
                        channelListActivity.saveMultipleSelection(2);
                        StreamUtils.setParentalOneTimePermission(false);
                    }

                    FragmentManager fm = (FragmentManager)arg2;
                    fm.unregisterFragmentLifecycleCallbacks(this);
                }
            break;

            // StartActivity
            case 2:
                final StartActivity activity = (StartActivity)arg1;
                final Fragment dialog = fragment;
                if(DeviceUtils.nullToEmpty(dialog.getTag()).equals("parental_control_tag")) {
                    FragmentManager fm = (FragmentManager)arg2;
                    fm.unregisterFragmentLifecycleCallbacks(this);

                    // Unlike the other hosts, StartActivity is closed with finishAffinity when the
                    // dialog is destroyed without the permission.
                    if(StreamUtils.isParentalOneTimePermissionEnabled()){
                        Logger logger = StartActivity.LOGGER;
                        activity.continueStart();
                        StreamUtils.setParentalOneTimePermission(false);
                    }else {
                        activity.finishAffinity();
                    }
                }
            break;

            // BackupActivity
            case 3:
                dialogParentalControl = fragment;
                if(DeviceUtils.nullToEmpty(dialogParentalControl.getTag()).equals("parental_control_tag")){

                    if(StreamUtils.isParentalOneTimePermissionEnabled()){
                        final BackupActivity backupActivity = (BackupActivity)arg1;
                        Logger logger = BackupActivity.LOGGER;
                        backupActivity.handleIntent(backupActivity.getIntent());
                        StreamUtils.setParentalOneTimePermission(false);
                    }

                    FragmentManager fm = (FragmentManager)arg2;
                    fm.unregisterFragmentLifecycleCallbacks(this);
                }
            break;

            // GroupsFragment
            case 4:
                dialogParentalControl = fragment;
                if(DeviceUtils.nullToEmpty(dialogParentalControl.getTag()).equals("parental_control_tag")){
                    if(StreamUtils.isParentalOneTimePermissionEnabled()){
                        GroupsFragment groupsFragment = (GroupsFragment)arg1;
                        Logger logger = GroupsFragment.LOG;
                        groupsFragment.onParentalAccessGranted();
                        StreamUtils.setParentalOneTimePermission(false);
                    }
                    FragmentManager fm = (FragmentManager)arg2;
                    fm.unregisterFragmentLifecycleCallbacks(this);
                }
            break;
        }
    }
}
