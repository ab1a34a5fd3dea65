// Stand-in for Firebase Analytics' preference holder (Firebase is not served): the shared preferences it keeps settings in.
package analytics;

import android.content.SharedPreferences;

public interface PreferenceStore {
    SharedPreferences getPreferences();
}
