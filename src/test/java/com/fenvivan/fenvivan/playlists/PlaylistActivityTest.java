package com.fenvivan.fenvivan.playlists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.fenvivan.fenvivan.database.PlaylistDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.navigation.PlaylistBuilder;

/** The playlists screen lists the stored playlists; a tap on one opens its editor. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    @After
    public void close() {
        if (PlaylistDatabase.INSTANCE != null) PlaylistDatabase.INSTANCE.close();
        PlaylistDatabase.INSTANCE = null;
    }

    @Test
    public void listsPlaylistsAndOpensTheEditor() throws Exception {
        offMain(() -> {
            for (String name : new String[]{"Home", "Travel"}) {
                PlaylistBuilder builder = Playlist.builder();
                builder.name = name;
                builder.nameSet = true;
                builder.source = "http://127.0.0.1/" + name + ".m3u";
                builder.sourceSet = true;
                builder.enabled = true;
                PlaylistDatabase.getInstance(context).playlistDao().insertPlaylist(builder.build());
            }
            return null;
        });
        PlaylistActivity activity = Robolectric.buildActivity(PlaylistActivity.class).setup().get();
        PlaylistFragment fragment = (PlaylistFragment) activity.getSupportFragmentManager().getFragments().get(0);
        await(() -> fragment.playlistAdapter.getItemCount() == 2);
        fragment.binding.recyclerView.measure(0, 0);
        fragment.binding.recyclerView.layout(0, 0, 1080, 1920);
        fragment.binding.recyclerView.getChildAt(1).performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(SrcPlaylistActivity.class.getName(), editor.getComponent().getClassName());
    }
}
