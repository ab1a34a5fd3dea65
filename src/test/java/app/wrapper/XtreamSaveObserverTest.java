package app.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.apex.io.R;
import com.fenvivan.fenvivan.playlists.XCPlaylistActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.fenvivan.fenvivan.playlists.Playlist;
import app.ui2.MmkvStore;

/** The Xtream editor's save observer (kind 21): a duplicate is refused and forgotten; a saved playlist closes the editor. */
@RunWith(RobolectricTestRunner.class)
public class XtreamSaveObserverTest {

    @Test
    public void duplicateIsRefusedAndSaveClosesTheEditor() {
        XCPlaylistActivity activity = Robolectric.setupActivity(XCPlaylistActivity.class);
        activity.selectedPlaylist = Playlist.builder().build();
        ValueWrapper observer = new ValueWrapper(activity, 21);

        observer.onError(new IllegalStateException(activity.getString(R.string.playlist_already_exists)));
        assertNull(activity.selectedPlaylist);
        assertEquals(activity.getString(R.string.playlist_already_exists), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.viewModel.loadingLayout.container.getVisibility());

        MmkvStore.defaultStore.encode("LAST_MMKV_CLEANUP", 5L);
        observer.onComplete();
        assertEquals(0L, MmkvStore.defaultStore.decodeLong("LAST_MMKV_CLEANUP", -1L));
        assertTrue(activity.isFinishing());
    }
}
