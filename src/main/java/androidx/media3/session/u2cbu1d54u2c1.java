package androidx.media3.session;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.groups.GroupsFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * R8-merged class. The main screen's part is static: the saved list state and page of the groups
 * screen, and the lookup of the group pages.
 */
public final class u2cbu1d54u2c1 {

    /** Kind of an instance; kind 13 is the map builder (a Guava ImmutableMap.Builder copy). */
    public final int kind;

    /** The builder's entries in insertion order (kind 13). */
    public final Map<Object, Object> entries;

    /** Firestore stream-callback role (app.sync.tasks.CallListener): messages read, and the dispatcher its events go through. */
    public int ᵔיʾ;
    public Object ˡˏˎ;

    /** A map builder (kind 13) sized for expectedSize entries. */
    public u2cbu1d54u2c1(int expectedSize, int kind) {
        this.kind = kind;
        this.entries = new LinkedHashMap<>(Math.max(expectedSize, 0));
        this.strategy = null;
    }

    /** The splitter's strategy (kind 16, a Guava Splitter copy): its separator is a Guava CharMatcher. */
    public final com.google.android.gms.internal.firebase_auth_api.u2c7u2cfu2ce strategy;

    /** A splitter (kind 16) over the strategy's separator. */
    public u2cbu1d54u2c1(com.google.android.gms.internal.firebase_auth_api.u2c7u2cfu2ce strategy) {
        this.kind = 16;
        this.entries = null;
        this.strategy = strategy;
    }

    /** Splits the text on the separator (Guava's Splitter, served). */
    public java.util.List<String> יˀʿ(CharSequence text) {
        return com.google.common.base.Splitter.on((com.google.common.base.CharMatcher) strategy.ᵔיʾ).splitToList(text);
    }

    /** Adds one entry to the map builder; a later value for the same key replaces the earlier one. */
    public u2cbu1d54u2c1 ˁᐧˎ(@androidx.annotation.Nullable Object key, @androidx.annotation.Nullable Object value) {
        entries.put(key, value);
        return this;
    }

    /** The built map, read-only; throwOnDuplicateKey is kept for the copy's signature. */
    public Map<Object, Object> ʳˋˑ(boolean throwOnDuplicateKey) {
        return Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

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
