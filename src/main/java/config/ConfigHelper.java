package config;

import app.config.RemoteConfig;

/** The player screen's name for the remote config wrapper. */
public final class ConfigHelper {
    private ConfigHelper() {
    }

    public static RemoteConfig getInstance() {
        return RemoteConfig.getInstance();
    }
}
