// Stand-in for the Google Mobile Ads SDK's runtime services, which no registry serves: crash reports are dropped.
package app.media.compat;

public final class AdsRuntime {
    private AdsRuntime() {
    }

    public static final class Services {
        public static final Services INSTANCE = new Services();
        public final PlatformUtils.Compat platformCompat = new PlatformUtils.Compat();
        public final CrashReporter crashReporter = new CrashReporter();
    }

    public static final class CrashReporter {
        public void report(String where, Throwable error) {
        }
    }
}
