// Stand-in for a Google Mobile Ads SDK request context (the SDK is not served).
package com.google.android.gms.internal.ads;

public class zzcex {
}
