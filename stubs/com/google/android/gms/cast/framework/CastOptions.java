// Stand-in for the Cast framework (not served by any registry): there is never a cast session.
package com.google.android.gms.cast.framework;

public class CastOptions {
}
