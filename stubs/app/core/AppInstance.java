// Stand-in for the Firebase app instance (Firebase is not served): its components are unavailable.
package app.core;

public class AppInstance {
    private static final AppInstance INSTANCE = new AppInstance();

    public static AppInstance getInstance() {
        return INSTANCE;
    }

    /** The component registered for the type: only Installations is, and it has no id. */
    public Object get(Class<?> type) {
        return type == app.install.InstallationsApi.class ? new app.install.Installations() : null;
    }
}
