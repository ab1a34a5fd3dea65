/*
 * Acts as a shared callback object holding two untyped references and one flag, and serves four
 * callback interfaces. Each entry point casts the two references to the types it expects, so the
 * constructor used decides which method may be called. run() refreshes a GroupsFragment's list
 * after a group change, and attachCompleter() drops a session stub's notification state and
 * completes a future. subscribe() either restores from a Uri or builds a zip backup of database
 * dumps, playlist files and key-value store files. ˊʾˌ() forwards the stored bundle pair to a
 * controller call.
 */
package androidx.media3.session;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvivan.fenvivan.backup.BackupActivity;
import com.fenvivan.fenvivan.database.EpgDatabase;
import com.fenvivan.fenvivan.database.PlaylistDatabase;
import com.fenvivan.fenvivan.database.PlaylistDatabase_Impl;
import com.fenvivan.fenvivan.database.typeConverters.StringListConverter;
import com.fenvivan.fenvivan.groups.Group;
import com.fenvivan.fenvivan.playlists.Playlist;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import android.provider.MediaStore;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.backup.BackupRestorer;
import app.groups.GroupAdapter;
import app.groups.GroupsFragment;
import app.ui2.MmkvStore;
import app.util.AppSettings;
import app.util.AppUtils;
import app.util.CountSettings;
import app.util.DeviceUtils;
import app.util.NativeBridge;
import app.util.StreamUtils;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.functions.Action;
import reporting.CrashReporter;

/**
 * One instance serves only one role; calling an entry point whose casts don't match the stored
 * objects throws ClassCastException at the first cast.
 */
public final class u1427u2be implements CallbackToFutureAdapter.Resolver<Void>, Action, u2c7u2ccu2cb.u2bbu2cfu1d54, CompletableOnSubscribe {
    /**
     * Cast to GroupsFragment in run(), u1427u2b3u2ce in attachCompleter(), BackupActivity in
     * subscribe() and u2b2u2c6 in ˊʾˌ().
     */
    public final Object ᵔיʾ;
    /**
     * Cast to Group in run(), u2ceu2c7u2b2 in attachCompleter(), Uri in subscribe() and Bundle in
     * ˊʾˌ().
     */
    public final Object ˡˏˎ;
    /**
     * Selects a branch in run(), subscribe() and ˊʾˌ(); attachCompleter() stores it but never
     * reads it.
     */
    public final boolean ᐧʻˁ;

    /**
     * Builds the instance used by attachCompleter(), keeping the service and stub that it casts
     * back.
     */
    public u1427u2be(u1427u2b3u2ce sessionService, u2ceu2c7u2b2 stub, boolean enabled) {
        this.ᵔיʾ = sessionService;
        this.ˡˏˎ = stub;
        this.ᐧʻˁ = enabled;
    }

    /**
     * The flag is the third argument here but is stored before the payload; the payload still
     * lands in ˡˏˎ, so callers pass (target, payload, flag).
     */
    public u1427u2be(Object target, Object payload, boolean z) {
        this.ᵔיʾ = target;
        this.ᐧʻˁ = z;
        this.ˡˏˎ = payload;
    }

    /**
     * Argument order differs from the other constructors: the flag comes first, then the u2b2u2c6
     * and the Bundle read by ˊʾˌ().
     */
    public u1427u2be(boolean z, u2b2u2c6 sessionBundle, Bundle bundle) {
        this.ᐧʻˁ = z;
        this.ᵔיʾ = sessionBundle;
        this.ˡˏˎ = bundle;
    }

    @Override
    public void run() {
        GroupsFragment groupsFragment = (GroupsFragment) this.ᵔיʾ;
        Group group = (Group) this.ˡˏˎ;
        Logger logger = GroupsFragment.LOG;
        // The scroll state is saved before the adapter is notified below, so it reflects the list
        // as shown before the change.
        groupsFragment.saveScrollState();
        Activity activity = groupsFragment.mainActivity;
        // The activity may be null or finishing once the fragment is detached, so UI access is
        // guarded.
        if (activity != null && !activity.isFinishing()) {
            // Hide the loading overlay
            ((ConstraintLayout) groupsFragment.mainActivity.binding.loadingHolder.first).setVisibility(View.GONE);
        }
        // All three conditions must hold for the group to leave the list; the group is taken out
        // of both allGroups and groups so the two adapter lists stay in step before the refresh.
        if (this.ᐧʻˁ && AppSettings.isParentalControlActive() && AppUtils.isHideBlockedGroups()) {
            GroupAdapter groupAdapter = groupsFragment.groupListAdapter;
            groupAdapter.allGroups.remove(group);
            groupAdapter.groups.remove(group);
            groupAdapter.notifyDataSetChanged();
        } else {
            // In every other case the lists are kept as they are and only redrawn.
            groupsFragment.groupListAdapter.notifyDataSetChanged();
        }
        // mainActivity is read again rather than reusing the earlier local, so the second check
        // sees the field's current value.
        Activity currentActivity = groupsFragment.mainActivity;
        if (currentActivity != null && !currentActivity.isFinishing()) {
            // Mode 0 means the list layout, so the ListView gets focus; any other mode value
            // focuses the GridView instead.
            if (StreamUtils.getGroupViewMode(groupsFragment.mainActivity) == 0) {
                ((ListView) groupsFragment.binding.ʴˡˎ).requestFocus();
            } else {
                ((GridView) groupsFragment.binding.ˌˇˑ).requestFocus();
            }
        }
        // Channels of the default playlist are reloaded only when group checks and counts are both
        // on and HideAllChannelsCount is false, which is also the default when the key is absent.
        if (AppSettings.isGroupCheckEnabled() && CountSettings.showCounts() && !MmkvStore.sharedPreferencesStore.getBoolean("HideAllChannelsCount", false)) {
            StreamUtils.loadPlaylistChannels(groupsFragment.getContext(), StreamUtils.getDefaultPlaylist());
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Void> resultCallback) {
        u1427u2b3u2ce sessionService = (u1427u2b3u2ce) this.ᵔיʾ;
        u2ceu2c7u2b2 sessionStub = (u2ceu2c7u2b2) this.ˡˏˎ;
        // The MediaSessionService instance is both the lock and the owner of the session list.
        MediaSessionService mediaSessionService = sessionService.ᐧʻˁ;
        boolean containsKey;
        // The service's session list is read (under the service's own lock), but ʲʴʾ(sessionStub) is
        // called after the lock is released.
        synchronized (mediaSessionService) {
            containsKey = mediaSessionService.getSessions().contains(sessionStub);
        }
        // ʲʴʾ runs only for a stub still listed in the service; a stub already gone skips it but
        // the steps below still run.
        if (containsKey) {
            sessionService.ʲʴʾ(sessionStub);
        }
        // Runs whether or not the stub was found.
        u2bbu2c7u2c6.u2cbu2e1u2c6.ˉˏˁ(mediaSessionService, true);
        // The cancel of id 1001 and the counter increment happen at most once per non-null ˊˑˉ,
        // because the field is cleared right after; a repeated call finds null and skips the
        // block.
        if (sessionService.ˊˑˉ != null) {
            sessionService.ˡˏˎ.cancel(1001);
            sessionService.ˊʴˡ++;
            sessionService.ˊˑˉ = null;
        }
        // The future is completed with null before returning; the returned string serves only as
        // the future's debug label under CallbackToFutureAdapter.
        resultCallback.set(null);
        return "notificationRemoved";
    }

    @Override
    public void subscribe(CompletableEmitter progress) throws IOException {
        BackupActivity backupActivity = (BackupActivity) this.ᵔיʾ;
        Uri uri = (Uri) this.ˡˏˎ;
        Logger logger = BackupActivity.logger;
        // A subscriber already disposed gets neither completion nor error.
        if (progress.isDisposed()) {
            return;
        }
        // A false flag restores from the Uri and then reaches onComplete(); a true flag builds the
        // backup archive.
        if (!this.ᐧʻˁ) {
            BackupRestorer.restore(backupActivity, uri);
        } else {
            NativeBridge.ʾˁʴ(false);
            Logger logger2 = BackupRestorer.logger;
            // Each entry pairs a file path with a type tag that later picks the zip entry's extra
            // field.
            ArrayList<u2ceu2c8u2cb.u2c7u2cau2b3> backupEntries = new ArrayList<>();
            ArrayList allEpgSources = EpgDatabase.getInstance(backupActivity).channelDao().getAllEpgSources(true);
            // With no EPG sources, no dump file is written and the archive has no EPG_DATABASE
            // entry.
            if (!allEpgSources.isEmpty()) {
                backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(BackupRestorer.saveListToFile(backupActivity, System.currentTimeMillis() + "_epgsourcesdata", allEpgSources).getCanonicalPath(), "EPG_DATABASE"));
            }
            // The playlists are read directly through Room's query API and mapped by hand, so any
            // change to the table's columns must be mirrored here.
            RoomDatabase database = (PlaylistDatabase_Impl) PlaylistDatabase.getInstance(backupActivity).playlistDao().database;
            // The expression sort_id = 0 evaluates to 0 or 1, so rows with sort_id 0 sort after
            // all others; ids 0, 2, 1 come out as 1, 2, 0.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM playlists ORDER BY sort_id = 0, sort_id ASC", 0);
            // Room throws if this runs inside a suspending transaction, before any query is
            // issued.
            database.assertNotSuspendingTransaction();
            Cursor cursor = database.query(query, null);
            ArrayList<Playlist> playlists;
            try {
                // Column positions are resolved once, outside the loop; a missing column throws
                // here, and the finally block still closes the cursor and releases the query.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_agent");
                int catchupTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchup_type");
                int catchupDaysManualMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchup_days_manual_max");
                int catchupDaysPlaylistMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchup_days_playlist_max");
                int isEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_enabled");
                int isLoadEpgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_load_epg");
                int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_default");
                int updateFrequencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "update_frequency");
                int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated");
                int xcLoginIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_login");
                int xcPasswordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_password");
                int xcStreamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_stream_type");
                int xcChannelsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_channels");
                int xcMoviesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_movies");
                int xcSeriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_series");
                int xcTimezoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_timezone");
                int xcExpirationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_expiration");
                int useAllEpgsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "use_all_epgs");
                int selectedEpgsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selected_epgs");
                int cachedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cached_date");
                int updateFailedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "update_failed");
                int sortIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort_id");
                // The list is sized to the row count so it does not grow while rows are added.
                playlists = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(idIndex);
                    // Text columns are checked with isNull first so a NULL stays null rather than
                    // becoming a string.
                    String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                    String source = cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex);
                    String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
                    int catchupType = cursor.getInt(catchupTypeIndex);
                    int catchupDaysManualMax = cursor.getInt(catchupDaysManualMaxIndex);
                    int catchupDaysPlaylistMax = cursor.getInt(catchupDaysPlaylistMaxIndex);
                    // Boolean columns are stored as integers; any non-zero value reads as true.
                    boolean isEnabled = cursor.getInt(isEnabledIndex) != 0;
                    boolean isLoadEpg = cursor.getInt(isLoadEpgIndex) != 0;
                    boolean isDefault = cursor.getInt(isDefaultIndex) != 0;
                    int updateFrequency = cursor.getInt(updateFrequencyIndex);
                    long lastUpdated = cursor.getLong(lastUpdatedIndex);
                    String xcLogin = cursor.isNull(xcLoginIndex) ? null : cursor.getString(xcLoginIndex);
                    String xcPassword = cursor.isNull(xcPasswordIndex) ? null : cursor.getString(xcPasswordIndex);
                    int xcStreamType = cursor.getInt(xcStreamTypeIndex);
                    boolean xcChannels = cursor.getInt(xcChannelsIndex) != 0;
                    boolean xcMovies = cursor.getInt(xcMoviesIndex) != 0;
                    boolean xcSeries = cursor.getInt(xcSeriesIndex) != 0;
                    String xcTimezone = cursor.isNull(xcTimezoneIndex) ? null : cursor.getString(xcTimezoneIndex);
                    long xcExpiration = cursor.getLong(xcExpirationIndex);
                    boolean useAllEpgs = cursor.getInt(useAllEpgsIndex) != 0;
                    // The selected EPG list is kept in one text column and turned back into a list
                    // by StringListConverter, with a NULL column passed on as null.
                    List selectedEpgs = StringListConverter.fromString(cursor.isNull(selectedEpgsIndex) ? null : cursor.getString(selectedEpgsIndex));
                    long cachedDate = cursor.getLong(cachedDateIndex);
                    boolean updateFailed = cursor.getInt(updateFailedIndex) != 0;
                    int sortId = cursor.getInt(sortIdIndex);
                    playlists.add(new Playlist(id, name, source, userAgent, catchupType, catchupDaysManualMax, catchupDaysPlaylistMax, isEnabled, isLoadEpg, isDefault, updateFrequency, lastUpdated, xcLogin, xcPassword, xcStreamType, xcChannels, xcMovies, xcSeries, xcTimezone, xcExpiration, useAllEpgs, selectedEpgs, cachedDate, updateFailed, sortId));
                }
            } finally {
                // The cursor is closed and the query returned to Room's pool even when a column
                // lookup or row read throws.
                cursor.close();
                query.release();
            }
            // With no playlists, neither the dump nor any playlist file is added.
            if (!playlists.isEmpty()) {
                backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(BackupRestorer.saveListToFile(backupActivity, System.currentTimeMillis() + "_playlistsdata", playlists).getCanonicalPath(), "PLAYLIST_DATABASE"));
                for (Playlist playlist : playlists) {
                    File playlistFile = DeviceUtils.getPlaylistFile(backupActivity, playlist.getSource(), false);
                    // Only readable playlist files are added; an unreadable one is skipped without
                    // a warning.
                    if (playlistFile.canRead()) {
                        backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(playlistFile.getCanonicalPath(), "PLAYLIST"));
                    }
                }
            }
            StringBuilder sb = new StringBuilder();
            String separator = File.separator;
            // The key-value store directory is resolved once and reused for every store file
            // below.
            String resolveDirectory = DeviceUtils.getStorageDir(backupActivity, com.google.android.gms.internal.play_billing.u2e1u2cau2d1.ʲʹ(sb, separator, "mmkv", separator), true);
            // Every store is added together with its .crc companion, and none is checked for
            // existence here; a missing file fails when opened in the copy loop and is only
            // logged.
            backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(u2beu2b2u2c8.u2c6u2b9u2b3.ʽˇʾ(resolveDirectory, "mmkv.default"), "MMKV"));
            backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(u2beu2b2u2c8.u2c6u2b9u2b3.ʽˇʾ(resolveDirectory, "mmkv.default.crc"), "MMKV"));
            backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(u2beu2b2u2c8.u2c6u2b9u2b3.ʽˇʾ(resolveDirectory, "bgs"), "MMKV"));
            backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(u2beu2b2u2c8.u2c6u2b9u2b3.ʽˇʾ(resolveDirectory, "bgs.crc"), "MMKV"));
            backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(u2beu2b2u2c8.u2c6u2b9u2b3.ʽˇʾ(resolveDirectory, "Blocked"), "MMKV"));
            backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(u2beu2b2u2c8.u2c6u2b9u2b3.ʽˇʾ(resolveDirectory, "Blocked.crc"), "MMKV"));
            backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(u2beu2b2u2c8.u2c6u2b9u2b3.ʽˇʾ(resolveDirectory, "ChannelViewMode_v2"), "MMKV"));
            backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(u2beu2b2u2c8.u2c6u2b9u2b3.ʽˇʾ(resolveDirectory, "ChannelViewMode_v2.crc"), "MMKV"));
            backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(u2beu2b2u2c8.u2c6u2b9u2b3.ʽˇʾ(resolveDirectory, "Favourites"), "MMKV"));
            backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(u2beu2b2u2c8.u2c6u2b9u2b3.ʽˇʾ(resolveDirectory, "Favourites.crc"), "MMKV"));
            backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(u2beu2b2u2c8.u2c6u2b9u2b3.ʽˇʾ(resolveDirectory, "ManualSortIds"), "MMKV"));
            backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(u2beu2b2u2c8.u2c6u2b9u2b3.ʽˇʾ(resolveDirectory, "ManualSortIds.crc"), "MMKV"));
            backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(u2beu2b2u2c8.u2c6u2b9u2b3.ʽˇʾ(resolveDirectory, "ManualSortGroupIds"), "MMKV"));
            backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(u2beu2b2u2c8.u2c6u2b9u2b3.ʽˇʾ(resolveDirectory, "ManualSortGroupIds.crc"), "MMKV"));
            backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(u2beu2b2u2c8.u2c6u2b9u2b3.ʽˇʾ(resolveDirectory, "MinutesWatched"), "MMKV"));
            backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(u2beu2b2u2c8.u2c6u2b9u2b3.ʽˇʾ(resolveDirectory, "MinutesWatched.crc"), "MMKV"));
            backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(u2beu2b2u2c8.u2c6u2b9u2b3.ʽˇʾ(resolveDirectory, "SeriesWatched"), "MMKV"));
            backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(u2beu2b2u2c8.u2c6u2b9u2b3.ʽˇʾ(resolveDirectory, "SeriesWatched.crc"), "MMKV"));
            backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(u2beu2b2u2c8.u2c6u2b9u2b3.ʽˇʾ(resolveDirectory, "RendererMode"), "MMKV"));
            backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(u2beu2b2u2c8.u2c6u2b9u2b3.ʽˇʾ(resolveDirectory, "RendererMode.crc"), "MMKV"));
            backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(u2beu2b2u2c8.u2c6u2b9u2b3.ʽˇʾ(resolveDirectory, "VideoScalingMode_v2"), "MMKV"));
            backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(u2beu2b2u2c8.u2c6u2b9u2b3.ʽˇʾ(resolveDirectory, "VideoScalingMode_v2.crc"), "MMKV"));
            backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(u2beu2b2u2c8.u2c6u2b9u2b3.ʽˇʾ(resolveDirectory, "SharedPreferences"), "MMKV"));
            backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(u2beu2b2u2c8.u2c6u2b9u2b3.ʽˇʾ(resolveDirectory, "SharedPreferences.crc"), "MMKV"));
            backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(u2beu2b2u2c8.u2c6u2b9u2b3.ʽˇʾ(resolveDirectory, "RecentlyWatched"), "MMKV"));
            backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(u2beu2b2u2c8.u2c6u2b9u2b3.ʽˇʾ(resolveDirectory, "RecentlyWatched.crc"), "MMKV"));
            backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(u2beu2b2u2c8.u2c6u2b9u2b3.ʽˇʾ(resolveDirectory, "VideoResume"), "MMKV"));
            backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(u2beu2b2u2c8.u2c6u2b9u2b3.ʽˇʾ(resolveDirectory, "VideoResume.crc"), "MMKV"));
            backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(u2beu2b2u2c8.u2c6u2b9u2b3.ʽˇʾ(resolveDirectory, "gna"), "MMKV"));
            backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(u2beu2b2u2c8.u2c6u2b9u2b3.ʽˇʾ(resolveDirectory, "gna.crc"), "MMKV"));
            backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(u2beu2b2u2c8.u2c6u2b9u2b3.ʽˇʾ(resolveDirectory, "vna"), "MMKV"));
            backupEntries.add(new u2ceu2c8u2cb.u2c7u2cau2b3(u2beu2b2u2c8.u2c6u2b9u2b3.ʽˇʾ(resolveDirectory, "vna.crc"), "MMKV"));
            try {
                ZipOutputStream zipOutputStream;
                // Output goes to the caller's Uri when one is given; without it, API 29 and up
                // inserts a new zip into MediaStore Downloads, and older versions write a file
                // into the public Downloads directory.
                if (uri != null) {
                    zipOutputStream = new ZipOutputStream(new BufferedOutputStream(backupActivity.getContentResolver().openOutputStream(uri)));
                } else if (Build.VERSION.SDK_INT >= 29) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", BackupRestorer.buildBackupName(backupActivity));
                    contentValues.put("mime_type", "application/zip");
                    Uri collectionUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                    Uri insertedUri = backupActivity.getContentResolver().insert(collectionUri, contentValues);
                    // A null insert result becomes an IOException, which the outer catch logs and
                    // reports, so no archive is written.
                    if (insertedUri == null) {
                        // The null insert result ends the backup with an error before any zip
                        // stream is opened.
                        throw new IOException("URI is NULL!");
                    }
                    zipOutputStream = new ZipOutputStream(new BufferedOutputStream(backupActivity.getContentResolver().openOutputStream(insertedUri)));
                } else {
                    File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getCanonicalFile();
                    // mkdir creates only the last directory level; if that fails and it still
                    // doesn't exist, the backup ends with an error.
                    if (!downloadsDir.exists() && !downloadsDir.mkdir()) {
                        throw new IOException("Directory has not been created!");
                    }
                    // The file path is the canonical Downloads path, the platform separator and
                    // the name from buildBackupName.
                    String outputPath = downloadsDir.getCanonicalPath().concat(separator).concat(BackupRestorer.buildBackupName(backupActivity));
                    zipOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(outputPath)));
                }
                // One 8192-byte buffer is reused across every entry.
                byte[] buffer = new byte[8192];
                // Each entry carries its type in the extra field so the restore can tell them apart
                for (u2ceu2c8u2cb.u2c7u2cau2b3 backupEntry : backupEntries) {
                    try {
                        String entryPath = backupEntry.ʳˋˑ;
                        String entryType = backupEntry.ʲʴʾ;
                        BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(entryPath), 8192);
                        // The entry name is only the file's last path segment; a second entry with
                        // the same name makes putNextEntry throw ZipException, which the per-entry
                        // catch logs.
                        ZipEntry zipEntry = new ZipEntry(entryPath.substring(entryPath.lastIndexOf(File.separator) + 1));
                        // The four known tags become the extra field's UTF-8 bytes; an unknown tag
                        // leaves the entry without an extra.
                        switch (entryType) {
                            case "PLAYLIST_DATABASE":
                                zipEntry.setExtra("PLAYLIST_DATABASE".getBytes(StandardCharsets.UTF_8));
                                break;
                            case "PLAYLIST":
                                zipEntry.setExtra("PLAYLIST".getBytes(StandardCharsets.UTF_8));
                                break;
                            case "EPG_DATABASE":
                                zipEntry.setExtra("EPG_DATABASE".getBytes(StandardCharsets.UTF_8));
                                break;
                            case "MMKV":
                                zipEntry.setExtra("MMKV".getBytes(StandardCharsets.UTF_8));
                                break;
                            default:
                                break;
                        }
                        zipOutputStream.putNextEntry(zipEntry);
                        // Bytes are copied in chunks of up to 8192 until read returns -1; a
                        // 20000-byte file takes writes of 8192, 8192 and 3616.
                        while (true) {
                            int read = bufferedInputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            zipOutputStream.write(buffer, 0, read);
                        }
                        bufferedInputStream.close();
                    } catch (Exception e) {
                        Logger logger3 = BackupRestorer.logger;
                        logger3.log(Level.WARNING, e.getMessage(), (Throwable) e);
                        CrashReporter.getInstance().recordException(e);
                    }
                }
                // Closing writes the zip's central directory; an archive that is never closed
                // lacks it.
                zipOutputStream.flush();
                zipOutputStream.close();
            } catch (Exception e2) {
                Logger logger4 = BackupRestorer.logger;
                logger4.log(Level.WARNING, e2.getMessage(), (Throwable) e2);
                CrashReporter.getInstance().recordException(e2);
                progress.tryOnError(e2);
                return;
            }
        }
        // Reached after a restore or after a backup whose archive was closed, even if some entries
        // were skipped.
        progress.onComplete();
    }

    @Override
    public Object ˊʾˌ(u1d54u2c1u2bc sessionController, u2bcu2b9u2c7 sessionInfo, int i) {
        u2b2u2c6 sessionBundle = (u2b2u2c6) this.ᵔיʾ;
        Bundle bundle = (Bundle) this.ˡˏˎ;
        // A true flag passes a new u2c8u2cau2d1.u1d54u2c8u2c9 instance and false passes null; both
        // stored references go along unchanged with the session info.
        return sessionController.ʽˀˏ(sessionInfo, this.ᐧʻˁ ? new u2c8u2cau2d1.u1d54u2c8u2c9() : null, sessionBundle, bundle);
    }
}
