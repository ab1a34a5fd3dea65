package app.ui2;

import com.google.android.gms.internal.consent_sdk.u2c8u2c6u2c7;
import com.fenvivan.fenvivan.MainActivity;

import java.util.logging.Logger;

import callbacks.ResultListener;
import io.reactivex.rxjava3.core.SingleEmitter;

public final class AdShowCallback implements ResultListener {
    public final MainActivity activity;
    public final u2c8u2c6u2c7 consentForm;
    public final boolean showAds;
    public final boolean showBanner;
    public final boolean showInterstitial;
    public final SingleEmitter<Object> callback;
    public final boolean success;

    public AdShowCallback(MainActivity mainActivity, u2c8u2c6u2c7 consent, boolean showAds, boolean showBanner, boolean showInterstitial, SingleEmitter<Object> purchaseResultCallback, boolean success) {
        this.activity = mainActivity;
        this.consentForm = consent;
        this.showAds = showAds;
        this.showBanner = showBanner;
        this.showInterstitial = showInterstitial;
        this.callback = purchaseResultCallback;
        this.success = success;
    }

    @Override
    public final void onResult() {
        Logger logger = MainActivity.logger;
        // Ad setup runs only when this consent check returns true. The emitter below is completed
        // either way.
        if (this.consentForm.ʳˋˑ()) {
            this.activity.setupAds(true, this.showAds, this.showBanner, this.showInterstitial);
        }
        Boolean result = this.success;
        // The value emitted is the success flag given at construction. It does not depend on
        // whether setupAds ran.
        this.callback.onSuccess(result);
    }
}
