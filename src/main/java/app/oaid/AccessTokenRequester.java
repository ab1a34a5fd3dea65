/*
 * Requests a backend account sign-in through the HMS account kit, asking for an access token,
 * country code and user id plus two extra scopes read from string resources. The result goes to a
 * new AccountSignInCallback, and the caller must set the context field before calling.
 */
package app.oaid;

import android.content.Context;

import com.apex.io.R;
import com.huawei.hms.account.sdk.AccountKitInnerApi;
import com.huawei.hms.account.sdk.entity.SignInBackendReq;
import com.huawei.hms.account.sdk.entity.SignInOptions;
import com.huawei.hms.account.sdk.internal.AccountKitInnerApiHelper;
import com.huawei.hms.core.common.CoreApiClient;
import com.huawei.openalliance.ad.ppskit.beans.server.OaidPortraitReq;
import com.huawei.openalliance.ad.ppskit.ll;
import com.huawei.openalliance.ad.ppskit.nt;

import java.util.Set;

public final class AccessTokenRequester {

    public Context context;
    public ll callback;
    public OaidPortraitReq request;

    public final void requestAccessToken2() {
         Context context = this.context;
        try {
            // The API is looked up with the CoreApiClient singleton's context, while the scope
            // strings below come from the context field.
            AccountKitInnerApi api = AccountKitInnerApiHelper.getApi(CoreApiClient.getInstance().getContext(), "PPS");
            SignInOptions options = new SignInOptions.Builder().requestAccessToken().requestCountryCode().requestUid().build();
            Set scopes = options.getScopes();
            // A null context field throws here, and the catch below takes it.
            scopes.add(context.getString(R.string.hiad_account_list_scope));
            scopes.add(context.getString(R.string.hiad_device_list_scope));
            // App id and package name also come from the CoreApiClient singleton.
            api.signInBackend(new SignInBackendReq(CoreApiClient.getInstance().getAppID(), CoreApiClient.getInstance().getPackageName(), options), new AccountSignInCallback());
        } catch (Throwable th) {
            // Any failure, from the API lookup to the sign-in call, is only logged, and the
            // callback field is not called here.
            nt.c("OaidPortraitRequester", "load access token error.");
        }
    }
}
