/*
 * Interstitial configuration; passes its five arguments unchanged to BaseAdConfig and adds no
 * fields.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

public final class InterstitialAdConfig extends BaseAdConfig {
    public InterstitialAdConfig(Context context, String str, Bundle bundle, Bundle bundle2, String str2) {
        super(context, str, bundle, bundle2, str2);
    }
}
