/*
 * Async result contract: onSuccess may return a value, onFailure receives an AdError.
 */
package app.ads;

public interface ResultCallback {
    Object onSuccess(Object obj);

    void onFailure(adcore.AdError adError);
}
