// Stand-in for a Play services remote service proxy (not in play-services-base): remote services are unavailable.
package remote;

import com.google.android.gms.internal.ads.u2d1u2b2;

public class RemoteService extends u2d1u2b2 {
}
