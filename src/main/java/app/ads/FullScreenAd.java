/*
 * Full-screen ad contract: a single call that shows the ad in a Context.
 */
package app.ads;

import android.content.Context;

public interface FullScreenAd {
    void showAd(Context context);
}
