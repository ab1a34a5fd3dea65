// Stand-in for media3 extension logging as the FFmpeg copy calls it (decoder-ffmpeg is not served): android.util.Log.
package logging;

public final class LogUtil {
    public static void error(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }
}
