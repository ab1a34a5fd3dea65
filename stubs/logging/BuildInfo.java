// Stand-in for media3's Util.SDK-style build label read by the copied track-name code.
package logging;

public final class BuildInfo {
    public static final String label = android.os.Build.VERSION.RELEASE;

    private BuildInfo() {
    }
}
