// Stand-in for the Cloud Functions for Firebase SDK (not served by any registry), under the name
// the account screens use: every callable fails, the service is unavailable.
package com.fenvivan.fenvivan.account;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import remote.Response;

public class BillingRepository {
    private static final BillingRepository INSTANCE = new BillingRepository();

    /** The functions client of a region: there is only the one that answers unavailable. */
    public static BillingRepository getInstance(String region) {
        return INSTANCE;
    }

    /** The named callable as (client, name, options), as the signed-in page reads it. */
    public android.support.v4.media.session.u2c7u2cbu2c8 loadState(String name) {
        return new android.support.v4.media.session.u2c7u2cbu2c8(this, new settings.SettingsService(), name, settings.AppSettings.getInstance(null), 0);
    }

    /** A callable function by name. */
    public HttpsCallable callable(String name) {
        return new HttpsCallable();
    }

    public static class HttpsCallable {
        /** Calls the function: fails, the service is unavailable. */
        public Task<Response> call(Object data) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Cloud Functions is not available")));
        }
    }
}

