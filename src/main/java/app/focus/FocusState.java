package app.focus;

import android.util.SparseArray;

/**
 * The focused row of the global search results (set by the row key handler, reset with every new
 * result list) and the positions remembered for it.
 */
public final class FocusState {
    public static int focusedPosition = -1;
    public static SparseArray positions = new SparseArray<>();
}
