// Stand-in for Firebase Crashlytics' settings fetcher (Firebase is not served).
package fetch;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SettingsFetcher {
    public final ExecutorsHolder executors = new ExecutorsHolder();

    public static class ExecutorsHolder {
        public final ExecutorService background = Executors.newSingleThreadExecutor();
    }
}
