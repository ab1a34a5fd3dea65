// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (media3's telephony display-info callback, private in media3-common).
package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public class u2cfu5d9u2be extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final Object owner;

    public u2cfu5d9u2be(Object owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
    }
}
