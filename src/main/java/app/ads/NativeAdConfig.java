/*
 * Native-ad configuration that forwards the common inputs to BaseAdConfig and also keeps the sixth
 * constructor argument as nativeAd.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbma;

public final class NativeAdConfig extends BaseAdConfig {
    public final zzbma nativeAd;

    public NativeAdConfig(Context context, String str, Bundle bundle, Bundle bundle2, String str2, zzbma zzbmaVar) {
        super(context, str, bundle, bundle2, str2);
        this.nativeAd = zzbmaVar;
    }
}
