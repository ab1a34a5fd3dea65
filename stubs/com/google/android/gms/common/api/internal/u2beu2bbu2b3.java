// Stand-in for the Play services client internals (not in play-services-base, not served by any registry): remote services are unavailable.
package com.google.android.gms.common.api.internal;

/** A remote call: runs against a client and completes the given task source. */
public interface u2beu2bbu2b3 {
    void accept(Object client, Object taskSource);
}
