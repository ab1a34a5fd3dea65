// Stand-in for the Play services client internals (not in play-services-base) (not served by any registry): remote services are unavailable.
package com.google.android.gms.common.api.internal;

public class u2b2u2ccu2b9 {
}
