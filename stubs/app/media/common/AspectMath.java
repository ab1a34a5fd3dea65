// The copied media3 audio code's helpers: thin adapters over media3's Util (served).
package app.media.common;

import androidx.media3.common.util.Util;

public final class AspectMath {
    public static final byte[] BYTES = Util.EMPTY_BYTE_ARRAY;

    private AspectMath() {
    }

    public static int minSdk(int encoding) {
        return Util.getApiLevelThatAudioFormatIntroducedAudioEncoding(encoding);
    }

    public static int channelMask(int channelCount) {
        return Util.getAudioTrackChannelConfig(channelCount);
    }
}
