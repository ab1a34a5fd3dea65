// Adapter for appcompat's internal resource manager as the merged tint helper calls it: drawables through the
// public AppCompatResources (served).
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;

public class u2c7u2c9u2ce {
    private static final u2c7u2c9u2ce INSTANCE = new u2c7u2c9u2ce();
    public final Manager ʳˋˑ = new Manager();

    public static u2c7u2c9u2ce ʳˋˑ() {
        return INSTANCE;
    }

    public static class Manager {
        public Drawable ʲˇʴ(Context context, int resId, boolean failIfNotKnown) {
            return AppCompatResources.getDrawable(context, resId);
        }
    }
}
