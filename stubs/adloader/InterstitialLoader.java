// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never load.
package adloader;

import android.content.Context;

import adrequest.AdLoadRequest;
import app.adkit.AdLoadError;
import app.adload.InterstitialLoadCallback;

public final class InterstitialLoader {
    private InterstitialLoader() {
    }

    /** No ad loads: the callback hears the failure. */
    public static void load(Context context, String adUnitId, AdLoadRequest request, InterstitialLoadCallback callback) {
        callback.onAdFailedToLoad(new AdLoadError(3, "Google Mobile Ads is not available"));
    }
}
