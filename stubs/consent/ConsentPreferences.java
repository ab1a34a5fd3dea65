// Stand-in for the Huawei Ads consent preferences (the SDK is not served): read from the app's own preferences.
package consent;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentPreferences {
    public static final Object LOCK = new Object();
    private final SharedPreferences preferences;

    private ConsentPreferences(Context context) {
        preferences = context.getSharedPreferences("hiad_consent", Context.MODE_PRIVATE);
    }

    public static ConsentPreferences getInstance(Context context) {
        return new ConsentPreferences(context.getApplicationContext());
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public String getConsentFlag() {
        return preferences.getString("consent_flag", null);
    }
}
