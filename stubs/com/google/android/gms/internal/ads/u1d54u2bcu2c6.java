// Stand-in for an R8-merged Google Mobile Ads SDK class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (the SDK is not served).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.media.AudioManager;

public class u1d54u2bcu2c6 {
    public static AudioManager ʾˁʴ(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /** Checks that a value is not negative. */
    public static int ˈˑˋ(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
