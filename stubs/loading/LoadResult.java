// The app's names for media3 Loader's retry actions (served): the real constants.
package loading;

import androidx.media3.exoplayer.upstream.Loader;

public final class LoadResult {
    public static final Loader.LoadErrorAction NO_RETRY = Loader.DONT_RETRY;
    public static final Loader.LoadErrorAction RETRY_LATER = Loader.RETRY;

    private LoadResult() {}
}
