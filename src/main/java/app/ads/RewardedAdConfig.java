/*
 * Rewarded configuration that also keeps an AdDisplayer, which is the fifth constructor argument,
 * placed just before adUnitId.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

public final class RewardedAdConfig extends BaseAdConfig {
    public final adcore.AdDisplayer displayer;

    public RewardedAdConfig(Context context, String str, Bundle bundle, Bundle bundle2, adcore.AdDisplayer adDisplayer, String str2) {
        super(context, str, bundle, bundle2, str2);
        this.displayer = adDisplayer;
    }
}
