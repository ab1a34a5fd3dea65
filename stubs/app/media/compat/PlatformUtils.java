// Stand-in for the Google Mobile Ads SDK's platform helpers, which no registry serves.
package app.media.compat;

public final class PlatformUtils {
    private PlatformUtils() {
    }

    public static final class Compat {
    }

    public static final class Logging {
        public static final int LEVEL = 0;
    }
}
