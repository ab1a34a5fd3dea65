// The copied track-name code's MIME helpers: media3's MimeTypes (served).
package util;

import androidx.media3.common.MimeTypes;

public final class MimeTypeUtil {
    private MimeTypeUtil() {
    }

    public static int trackTypeOf(String mimeType) {
        return MimeTypes.getTrackType(mimeType);
    }

    public static String videoMimeTypeOf(String codecs) {
        return MimeTypes.getVideoMediaMimeType(codecs);
    }

    public static String audioMimeTypeOf(String codecs) {
        return MimeTypes.getAudioMediaMimeType(codecs);
    }
}
