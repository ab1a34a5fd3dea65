// Stand-in for the Huawei ads SDK's settings store, which no registry serves: it keeps the AppGallery home country it is given.
package settings;

import android.content.Context;

public final class AppSettings {
    private static AppSettings instance;
    private String homeCountry;

    public static synchronized AppSettings getInstance(Context context) {
        if (instance == null) {
            instance = new AppSettings();
        }
        return instance;
    }

    public synchronized void setHomeCountry(String country) {
        homeCountry = country;
    }
}
