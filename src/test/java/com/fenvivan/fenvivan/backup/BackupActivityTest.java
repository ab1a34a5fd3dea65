package com.fenvivan.fenvivan.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ListView;

import com.apex.io.R;

import com.fenvivan.fenvivan.StartActivity;
import com.fenvivan.fenvivan.database.PlaylistDatabase;
import com.fenvivan.fenvivan.playlists.Playlist;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import app.ui2.MmkvStore;
import app.util.DeviceUtils;
import app.util.NativeBridge;

/** "Save backup" writes a zip into Downloads with the playlists and settings; restoring it brings them back (premium excepted) and restarts the app. */
@RunWith(RobolectricTestRunner.class)
public class BackupActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        if (PlaylistDatabase.INSTANCE != null) {
            PlaylistDatabase.INSTANCE.close();
            PlaylistDatabase.INSTANCE = null;
        }
    }

    @Test
    public void backupZipRoundTrip() throws Exception {
        insertHomePlaylist();
        MmkvStore.defaultStore.encode("AskPwdOnAppStart", true);
        // An archive from a premium install holds the premium keys in its store.
        MmkvStore.defaultStore.encode("PremiumTrialExpiry", DeviceUtils.getDemoExpiry());
        MmkvStore.defaultStore.encode("PremiumPurchased", true);

        // "Save backup" writes the archive into Downloads.
        BackupActivity activity = Robolectric.buildActivity(BackupActivity.class).setup().get();
        ListView rows = activity.findViewById(R.id.backup_list);
        rows.performItemClick(null, 0, 0);
        settle();
        Uri zip;
        try (Cursor row = context.getContentResolver().query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, new String[]{"_id", "mime_type"}, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals("application/zip", row.getString(1));
            zip = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, row.getLong(0));
        }
        Map<String, String> types = new HashMap<>();
        // Read as the restore reads it: entry by entry, the type in the extra field.
        try (ZipInputStream archive = new ZipInputStream(context.getContentResolver().openInputStream(zip))) {
            for (ZipEntry entry; (entry = archive.getNextEntry()) != null; ) {
                types.put(entry.getName(), new String(entry.getExtra(), StandardCharsets.UTF_8));
            }
        }
        assertEquals("MMKV", types.get("mmkv.default"));
        assertTrue(types.toString(), types.containsValue("PLAYLIST_DATABASE"));

        // Changed after the backup; the restore brings the saved state back.
        offMain(() -> {
            PlaylistDatabase.getInstance(context).playlistDao().deleteAll();
            return null;
        });
        MmkvStore.defaultStore.encode("AskPwdOnAppStart", false);
        activity.run(zip, false);
        settle();

        assertTrue(MmkvStore.defaultStore.decodeBool("AskPwdOnAppStart", false));
        // The restored store's premium keys pass nothing: the user stays unpaid.
        assertFalse(NativeBridge.isPremium());
        assertEquals(1L, (long) offMain(() -> (long) PlaylistDatabase.getInstance(context).playlistDao().getAllPlaylists(false).size()));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void aBackupThatCannotBeWrittenIsReportedAsFailed() throws Exception {
        BackupActivity activity = Robolectric.buildActivity(BackupActivity.class).setup().get();
        activity.run(Uri.parse("content://nowhere/backup.zip"), true);
        settle();
        assertEquals(activity.getString(R.string.error_something_went_wrong_code, "12006"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anArchiveWithAnUnknownEntryIsRefusedBeforeAnythingIsDeleted() throws Exception {
        insertHomePlaylist();
        File archive = new File(context.getCacheDir(), "backup.zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive))) {
            for (String type : new String[]{"MMKV", "OTHER"}) {
                ZipEntry entry = new ZipEntry(type.toLowerCase());
                entry.setExtra(type.getBytes(StandardCharsets.UTF_8));
                zip.putNextEntry(entry);
                zip.write(1);
            }
        }
        BackupActivity activity = Robolectric.buildActivity(BackupActivity.class).setup().get();
        activity.run(Uri.fromFile(archive), false);
        settle();

        assertEquals(activity.getString(R.string.error_something_went_wrong_code, "12006"), ShadowToast.getTextOfLatestToast());
        assertEquals(1L, (long) offMain(() -> (long) PlaylistDatabase.getInstance(context).playlistDao().getAllPlaylists(false).size()));
    }

    private void insertHomePlaylist() throws Exception {
        Playlist playlist = Playlist.builder().build();
        playlist.setName("Home");
        playlist.setSource("http://127.0.0.1:1/home.m3u");
        offMain(() -> {
            PlaylistDatabase.getInstance(context).playlistDao().insertPlaylist(playlist);
            return null;
        });
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    // Room refuses queries on the main thread, which is the test thread under Robolectric.
    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }
}
