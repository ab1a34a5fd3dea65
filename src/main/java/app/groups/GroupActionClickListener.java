/*
 * Handles clicks on a groups-screen action button, choosing its response by the action code fixed
 * at construction: code 0 schedules the owner's refresh runnable and reloads group data, code 1
 * opens the playlist screen, and every other code opens settings.
 */
package app.groups;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.media3.session.u2cbu1d54u2c1;

import com.fenvivan.fenvivan.playlists.XCPlaylistActivity;
import com.fenvivan.fenvivan.settings.SettingsActivity;

import java.util.Iterator;

public final class GroupActionClickListener implements View.OnClickListener {
    public final int action;
    public final GroupsFragment owner;

    public GroupActionClickListener(GroupsFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        GroupsFragment owner = this.owner;
        switch (action) {
            case 0:
                // The refresh runnable runs on the owner's handler 500 ms later, while the reload
                // loop below runs at once in this click.
                owner.handler.postDelayed(owner.refreshRunnable, 500L);

                FragmentManager fmanager = owner.getParentFragmentManager();
                Iterator iter = u2cbu1d54u2c1.ʹˀᐧ(fmanager).iterator();
                while (iter.hasNext()) {
                    // Every element yielded for the parent fragment manager is cast to
                    // GroupsFragment, so any other fragment type among them would throw
                    // ClassCastException.
                    GroupsFragment fragment = (GroupsFragment) iter.next();
                    boolean forceNetworkLoad = true;
                    boolean resetPageNumber = false;
                    fragment.loadFragmentData(forceNetworkLoad, resetPageNumber);
                }
                break;
            case 1:
                Object dbPlaylist = new Intent(owner.getContext(), XCPlaylistActivity.class);
                owner.startActivity((Intent)dbPlaylist);
                break;
            default:
                // Uses the clicked view's context, where case 1 uses the owner fragment's.
                Intent intent = new Intent(view.getContext(), SettingsActivity.class);
                owner.startActivity(intent);
        }

    }
}
