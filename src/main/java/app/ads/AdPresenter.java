/*
 * Single-method contract that shows an ad inside a given Android Context.
 */
package app.ads;

import android.content.Context;

public interface AdPresenter {
    void showAd(Context context);
}
