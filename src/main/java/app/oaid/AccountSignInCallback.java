/*
 * Sign-in result receiver; it declares nothing beyond the account kit callback interface.
 */
package app.oaid;

import com.huawei.hms.account.sdk.callback.CloudAccountInnerCallback;

public final class AccountSignInCallback implements CloudAccountInnerCallback {
}
