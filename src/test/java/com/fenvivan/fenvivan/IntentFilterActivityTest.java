package com.fenvivan.fenvivan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.fenvivan.fenvivan.backup.BackupActivity;
import com.fenvivan.fenvivan.playlists.SrcPlaylistActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A file sent from another app: a playlist opens the playlist editor, a backup the restore screen. */
@RunWith(RobolectricTestRunner.class)
public class IntentFilterActivityTest {

    @Test
    public void playlistsGoToTheEditorAndBackupsToTheRestore() {
        assertEquals(SrcPlaylistActivity.class.getName(),
                open(new Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/Download/My%20list.m3u8"))));
        assertEquals(SrcPlaylistActivity.class.getName(), open(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.parse("content://files/document/42"), "audio/x-mpegurl")));
        assertEquals(BackupActivity.class.getName(),
                open(new Intent(Intent.ACTION_VIEW, Uri.parse("content://files/Player_2024.backup"))));
    }

    /** The class the forwarded intent starts; the data travels with it. */
    private static String open(Intent intent) {
        IntentFilterActivity activity = Robolectric.buildActivity(IntentFilterActivity.class, intent).create().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(intent.getData(), next.getData());
        return next.getComponent().getClassName();
    }
}
