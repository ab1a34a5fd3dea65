package app.merged;

import android.view.View;
import android.widget.Toast;

import com.apex.io.R;
import com.fenvivan.fenvivan.playlists.XCPlaylistActivity;

import java.util.logging.Level;

import app.ui2.MmkvStore;
import app.util.DeviceUtils;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The Xtream playlist editor's save observer (kind 21), split from the R8-merged Kotlin class
 * app.wrapper.ValueWrapper, whose other roles are media3, MediaRouter, sign-in and ads copies not in
 * the build (see README). Done: the cleanup stamp is reset and the editor closes; failed: a duplicate
 * playlist forgets the edited one and says so, any other error says something went wrong.
 */
public final class ValueWrapper implements CompletableObserver {
    public final Object value;
    public final int type;

    public ValueWrapper(Object caller, int type) {
        this.value = caller;
        this.type = type;
    }

    @Override
    public void onSubscribe(Disposable d) {
        ((XCPlaylistActivity) value).dispatcher.add(d);
    }

    @Override
    public void onComplete() {
        MmkvStore.defaultStore.encode("LAST_MMKV_CLEANUP", 0L);
        XCPlaylistActivity activity = (XCPlaylistActivity) value;
        activity.mainHandler.removeCallbacks(activity.clickListener);
        activity.viewModel.loadingLayout.container.setVisibility(View.GONE);
        activity.finish();
    }

    @Override
    public void onError(Throwable error) {
        XCPlaylistActivity activity = (XCPlaylistActivity) value;
        activity.mainHandler.removeCallbacks(activity.clickListener);
        activity.viewModel.loadingLayout.container.setVisibility(View.GONE);
        XCPlaylistActivity.logger.log(Level.WARNING, error.getMessage(), error);
        String errorMessage = DeviceUtils.sanitize(error.getLocalizedMessage());
        if (errorMessage.equals(activity.getString(R.string.playlist_already_exists))) {
            activity.selectedPlaylist = null;
            DeviceUtils.showToast(activity, Toast.LENGTH_LONG, activity.getString(R.string.playlist_already_exists));
        } else {
            DeviceUtils.showToast(activity, Toast.LENGTH_LONG, activity.getString(R.string.error_something_went_wrong));
        }
    }
}
