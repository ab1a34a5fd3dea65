/*
 * Immutable set of ad-request inputs: context, placement id, ad-unit id, server extras and local
 * extras; subclasses only forward constructor arguments.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

public abstract class BaseAdConfig {
    public final String adUnitId;
    public final Context context;
    public final Bundle localExtras;
    public final String placementId;
    public final Bundle serverExtras;

    /**
     * The second parameter becomes placementId and the last becomes adUnitId; bundle is stored as
     * server extras, bundle2 as local extras.
     */
    public BaseAdConfig(Context context, String str, Bundle bundle, Bundle bundle2, String str2) {
        this.placementId = str;
        this.serverExtras = bundle;
        this.localExtras = bundle2;
        this.context = context;
        this.adUnitId = str2;
    }
}
