// Stand-in for media3's Cue built through its private constructor by the merged TTML role.
package cues;

import android.graphics.Bitmap;

public class TextCue {
    public final CharSequence text;
    public final Bitmap bitmap;

    public TextCue(CharSequence text, Object alignment, Object multiRowAlignment, Bitmap bitmap, float line, int lineType,
            int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize, float size,
            float bitmapHeight, boolean windowColorSet, int windowColor, int verticalType, float shearDegrees, int extra) {
        this.text = text;
        this.bitmap = bitmap;
    }
}
