// Stand-in for a logging helper of the libraries the merged classes copy (WorkManager's tag prefix, the ads log level).
package logging;

public final class LogTags {
    public static int level;

    private LogTags() {
    }

    public static String tagFor(String name) {
        return "WM-" + name;
    }
}
