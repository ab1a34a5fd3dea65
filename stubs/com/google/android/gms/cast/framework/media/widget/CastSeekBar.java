// Stand-in for the Cast framework (not served by any registry): there is never a cast session.
package com.google.android.gms.cast.framework.media.widget;

public class CastSeekBar {
    public static <T> T sendAccessibilityEvent(int a0) { return null; }
}
