package androidx.media3.session;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.groups.GroupsFragment;

import java.util.ArrayList;

/**
 * R8-merged class. The main screen's part is static: the saved list state and page of the groups
 * screen, and the lookup of the group pages.
 */
public final class u2cbu1d54u2c1 {

    /** Saved scroll state of the groups list shown last; null when it must not be restored. */
    public static Parcelable ʴˡˎ;

    /** The main screen's page (tab) shown last. */
    public static int ᐧʿˡ;

    /** The group pages that fragmentManager holds, in its order. */
    public static ArrayList<GroupsFragment> ʹˀᐧ(FragmentManager fragmentManager) {
        ArrayList<GroupsFragment> pages = new ArrayList<>();
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof GroupsFragment) {
                pages.add((GroupsFragment) fragment);
            }
        }
        return pages;
    }
}
