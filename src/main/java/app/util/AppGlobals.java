package app.util;

/**
 * The app's static holders under the names some callers reach them by (AppGlobals.StreamUtils,
 * AppGlobals.PlayerManager, AppGlobals.DeviceUtils, AppGlobals.AppUtils): each nested name is the holder itself, so its
 * static members are the holder's own.
 */
public final class AppGlobals {
    private AppGlobals() {
    }

    public abstract static class StreamUtils extends app.util.StreamUtils {
    }

    public abstract static class PlayerManager extends app.util.PlayerManager {
    }

    public abstract static class DeviceUtils extends app.util.DeviceUtils {
    }

    public abstract static class AppUtils extends app.util.AppUtils {
    }
}
