// The app's names for media3's Loader.Callback (served): a thin adapter mapping the real callbacks onto the copy's names.
package loading;

import androidx.media3.exoplayer.upstream.Loader;

public interface LoadCallback extends Loader.Callback<Loader.Loadable> {
    void onLoadFinished(Loader.Loadable task, long elapsedRealtimeMs, long loadDurationMs);

    void onTrackAdded(Loader.Loadable task, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    void updateTrack(Loader.Loadable task, long elapsedRealtimeMs, long loadDurationMs, int retryCount);

    @Override
    default void onLoadCompleted(Loader.Loadable task, long elapsedRealtimeMs, long loadDurationMs) {
        onLoadFinished(task, elapsedRealtimeMs, loadDurationMs);
    }

    @Override
    default void onLoadCanceled(Loader.Loadable task, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        onTrackAdded(task, elapsedRealtimeMs, loadDurationMs, released);
    }

    @Override
    default void onLoadStarted(Loader.Loadable task, long elapsedRealtimeMs, long loadDurationMs, int retryCount) {
        updateTrack(task, elapsedRealtimeMs, loadDurationMs, retryCount);
    }
}
