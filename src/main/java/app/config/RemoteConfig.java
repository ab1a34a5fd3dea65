package app.config;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's remote configuration. The remote service is not available here, so every key answers
 * its in-app default.
 */
public final class RemoteConfig {

    private static final RemoteConfig INSTANCE = new RemoteConfig();

    /** In-app defaults of the keys the app reads; unknown keys read false or 0. */
    private final Map<String, Object> defaults = new HashMap<>();

    private RemoteConfig() {
        defaults.put("show_google_ads", true);
        defaults.put("show_huawei_ads", false);
        defaults.put("show_mintegral_ads", false);
        defaults.put("collapsible_banner_ads_frequency_in_seconds", 0L);
        defaults.put("banner_hidden_ads_limit", 0L);
        defaults.put("interstitial_ads_frequency_in_seconds", 600L);
        defaults.put("interstitial_hidden_ads_limit", 0L);
    }

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String key) {
        Object value = defaults.get(key);
        return value instanceof Boolean && (Boolean) value;
    }

    public long getLong(String key) {
        Object value = defaults.get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public String getString(String key) {
        Object value = defaults.get(key);
        return value instanceof String ? (String) value : "";
    }

    /** Fetches and activates the remote values: the service is not available, so the task fails. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new IllegalStateException("Remote Config is unavailable"));
    }

    /** A remote feature flag (getBoolean). */
    public boolean isEnabled(String key) {
        return getBoolean(key);
    }
}
