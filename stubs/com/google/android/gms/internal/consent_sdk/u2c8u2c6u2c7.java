// Stand-in for the UMP consent SDK internals (not served by any registry): consent is not required and no consent form is available.
package com.google.android.gms.internal.consent_sdk;

/** The consent information. */
public class u2c8u2c6u2c7 {
    /** Whether ads may be requested: consent is not required, so yes. */
    public boolean ʳˋˑ() { return true; }
    /** The loaded consent form (ʾˁʴ.ʾˁʴ): never loaded. */
    public final FormHolder ʾˁʴ = new FormHolder();

    public static final class FormHolder {
        public final java.util.concurrent.atomic.AtomicReference<Object> ʾˁʴ = new java.util.concurrent.atomic.AtomicReference<>();
    }

    /** Consent information update: consent is not required, so an update listener hears success at once. */
    public void ʾˁʴ(android.app.Activity activity, Object params, Object onUpdated, Object onFailed) {
        if (onUpdated instanceof callbacks.ResultListener) {
            ((callbacks.ResultListener) onUpdated).onResult();
        }
    }
    /** The consent status: 1, not required. */
    public int ʲʴʾ() { return 1; }
    /** Whether a consent form is available: never. */
    public boolean ˆיʾ() { return false; }
    public Object ˆיʾ;
    public boolean ˏˆˉ;
    public void ᵔʻˏ(boolean a0) { }
    public u2cbu2ccu2bf ʲʴʾ;
    public Object ʽˇʾ;
    public boolean ˊʾˌ() { return false; }
    /** The consent SDK's store; its preferences ʲʴʾ are never read here (no consent form is ever available). */
    public final Store ʳˋˑ = new Store();

    public static final class Store {
        public android.content.SharedPreferences ʲʴʾ;
    }
}
