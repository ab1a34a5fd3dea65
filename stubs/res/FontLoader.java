// Adapter over androidx.core's ResourcesCompat (served) as the merged tint helper loads fonts.
package res;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import androidx.core.content.res.ResourcesCompat;

public final class FontLoader {
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    private FontLoader() {
    }

    public static Typeface loadFont(Context context, int resId, TypedValue value, int style, Object callback, boolean async, boolean unused) {
        try {
            return ResourcesCompat.getFont(context, resId);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
