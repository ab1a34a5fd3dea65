// Stand-in for the Cloud Functions for Firebase SDK's client (not served), as the signed-in account page calls a function: every call fails, the service is unavailable.
package settings;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** The call options are passed as settings.AppSettings, a name that also stands for the Huawei settings store. */
public class SettingsService {
    /** Calls the named function with the data and options: fails, the service is unavailable. */
    public Task<Object> fetchAccount(String name, Object data, AppSettings options) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Cloud Functions is not available")));
    }
}
