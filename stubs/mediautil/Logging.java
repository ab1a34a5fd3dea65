// Stand-in for media3-cast's logging (media3 cast is not served): warnings go to android.util.Log.
package mediautil;

public final class Logging {
    private Logging() { }

    public static void warn(String tag, String message, Throwable throwable) {
        android.util.Log.w(tag, message, throwable);
    }
}
