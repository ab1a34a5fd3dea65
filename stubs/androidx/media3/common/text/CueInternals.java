// Private member of media3's Cue (served) that the copied cue encoder uses: the bundle key of the bitmap bytes.
package androidx.media3.common.text;

import java.lang.reflect.Field;

public final class CueInternals {
    private CueInternals() {}

    public static String bitmapBytesKey() {
        try {
            Field field = Cue.class.getDeclaredField("FIELD_BITMAP_BYTES");
            field.setAccessible(true);
            return (String) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
