// Stand-in for Firebase measurement internals (Firebase is not served).
package com.google.android.gms.internal.measurement;

public class u2cau2b3u2b2 {
}
