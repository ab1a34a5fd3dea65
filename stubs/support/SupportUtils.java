// Adapter over Room's CursorUtil and appcompat's AppCompatResources (served) under the names the merged class calls.
package support;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.room.util.CursorUtil;

public final class SupportUtils {
    private SupportUtils() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
