/*
 * Reacts to a consent form's outcome: a null result clears ConsentManager's applied flag and
 * pushes consent to the ad libraries again, while any non-null result only shows a generic error
 * toast.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;

import app.listeners.ResultListener;
import norrelia.PurchaseState;
import app.util.DeviceUtils;

import com.apex.io.R;

public final class ConsentFormListener implements ResultListener {
    public final ConsentManager manager;
    public final Activity activity;

    public ConsentFormListener(ConsentManager consentManager, Activity activity) {
        manager = consentManager;
        this.activity = activity;
    }

    @Override
    public final void onConsentResult(PurchaseState consentResult) {
        ConsentManager consentManager = manager;
        Context context = activity;

        if (consentResult == null) {
            // Clearing the static flag first is required, because applyConsent does nothing while
            // it is set.
            ConsentManager.consentApplied = false;
            consentManager.applyConsent(context);
        } else {
            String consentError = context.getString(R.string.error_something_went_wrong);
            DeviceUtils.showToast(context, 0, consentError);
        }
    }
}
