/*
 * Receives ad load results and records them in a shared BooleanPreference. On success the loaded
 * ad object is stored in key and a listener is attached to it. On failure key is set to null. Both
 * paths set defaultValue to false.
 */
package app.ui2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.u2b2u2c0u2b4;
import com.google.android.gms.internal.ads.u2c8u2b3u2bc;

import java.util.Objects;

import adcallbacks.LoadCallback;
import aderrors.LoadFailure;
import adlogging.AdLog;

public final class AdLoadCallback extends LoadCallback {
    public final BooleanPreference holder;

    public AdLoadCallback(BooleanPreference booleanPreference) {
        this.holder = booleanPreference;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        u2b2u2c0u2b4 ad = (u2b2u2c0u2b4) obj;
        BooleanPreference booleanPreference = this.holder;
        // The ad is stored before the remote call, so holder.key holds it even if that call fails.
        booleanPreference.key = ad;
        ad.getClass();
        try {
            u2c8u2b3u2bc remote = ad.ʳˋˑ;
            if (remote != null) {
                // Runs only when the ad's remote field is set. A RemoteException is logged and not
                // rethrown, so the listener below is still attached.
                remote.ˈˀʿ(true);
            }
        } catch (RemoteException e) {
            AdLog.logError("#007 Could not call remote method.", e);
        }
        ((u2b2u2c0u2b4) booleanPreference.key).ʾˁʴ.ᐧʻˁ = new com.google.ads.mediation.u2cbu2c1u2bb(this, 1);
        booleanPreference.defaultValue = false;
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure failure) {
        Objects.toString(failure);
        BooleanPreference booleanPreference = this.holder;
        booleanPreference.key = null;
        booleanPreference.defaultValue = false;
    }
}
