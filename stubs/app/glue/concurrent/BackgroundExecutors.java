// Stand-in for the Google Mobile Ads background executors copy (not served).
package app.glue.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BackgroundExecutors {
    public static final Executor BACKGROUND = Executors.newSingleThreadExecutor();
}
