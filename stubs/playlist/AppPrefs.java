// Stand-in for the renamed copy of media3's SubtitleParser.OutputOptions (allCues()) used by
// app.support.text.CoreHelpers.
package playlist;

public final class AppPrefs {
    public static final AppPrefs DEFAULT = new AppPrefs();

    private AppPrefs() {}
}
