// Stand-in for the Google Mobile Ads SDK's service registry (the SDK is not served): errors are only logged.
package runtime;

import android.content.Context;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Services {
    public static final Services instance = new Services();
    public final ErrorReporter errorReporter = new ErrorReporter();
    public final Helpers helpers = new Helpers();

    public static class ErrorReporter {
        public void report(String where, Throwable e) {
            Logger.getLogger("Ads").log(Level.WARNING, where, e);
        }

        public void ʲʴʾ(String where, Throwable e) {
            report(where, e);
        }

        public void reportSampled(String where, Throwable e) {
            report(where, e);
        }
    }

    public static class Helpers {
        public String buildExtra(Context context, String versionName) {
            return context.getPackageName() + "/" + versionName;
        }
    }
}
