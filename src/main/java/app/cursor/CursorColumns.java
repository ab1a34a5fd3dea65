package app.cursor;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * The number lookup's name for Room's CursorUtil.getColumnIndexOrThrow (its 81 inlined column
 * reads keep this name; see the player notes).
 */
public final class CursorColumns {
    private CursorColumns() {
    }

    public static int indexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
