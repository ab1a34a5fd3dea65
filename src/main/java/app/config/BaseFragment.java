package app.config;

/** The remote settings, under the name some callers reach them by. */
public final class BaseFragment {
    private BaseFragment() {
    }

    public static RemoteConfig getSettings() {
        return RemoteConfig.getInstance();
    }
}
