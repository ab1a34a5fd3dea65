// Stand-in for the Play services client internals (not in play-services-base) (not served by any registry): remote services are unavailable.
package com.google.android.gms.common.api;

public class u2bdu2beu2ca {
    public u2bdu2beu2ca() { }

    /** A Play services API client: context, host activity, API, options and factory. */
    public u2bdu2beu2ca(android.content.Context a0, android.app.Activity a1, Object a2, Object a3, Object a4) { }
}
