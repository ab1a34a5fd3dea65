// Stand-in for Firebase Auth's action-code settings (Firebase is not served).
package com.google.firebase.auth;

public class ActionCodeSettings {
    /** androidInstallApp, canHandleCodeInApp. */
    public boolean ʴˡˎ;
    public boolean יˉˁ;
    /** continueUrl, iosBundleId, iosAppStoreId, androidPackageName, androidMinimumVersion, dynamicLinkDomain, linkDomain. */
    public String ᐧʻˁ;
    public String ᵔיʾ;
    public String ˡˏˎ;
    public String ˌˇˑ;
    public String ᐧʿˡ;
    public String ˊʴˡ;
    public String ˊˑˉ;
}
