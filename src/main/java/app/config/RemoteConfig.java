package app.config;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.ui2.MmkvStore;

/**
 * The app's remote configuration. The remote service is not available here, so every key answers
 * its in-app default; only the app-update keys (latest_version_code, latest_version_url,
 * latest_version_md5, latest_version_size) may be announced by the setting "UpdateInfo" (default
 * MMKV store), a JSON object of those keys.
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
        Object value = value(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public String getString(String key) {
        Object value = value(key);
        return value instanceof String ? (String) value : "";
    }

    private Object value(String key) {
        if (key.startsWith("latest_version_")) {
            try {
                return new JSONObject(MmkvStore.defaultStore.decodeString("UpdateInfo", "{}")).opt(key);
            } catch (JSONException e) {
                // Not a JSON object: nothing is announced.
            }
        }
        return defaults.get(key);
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
