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
