// Protected state of androidx.cursoradapter's CursorAdapter that the copy of its content observer merged into
// app.channelsearch.SettingsObserver (kind 0) reads and sets, reached from the adapter's own package.
package androidx.cursoradapter.widget;

public final class CursorAdapterState {
    private CursorAdapterState() {}

    public static boolean autoRequery(CursorAdapter adapter) {
        return adapter.mAutoRequery;
    }

    public static void setDataValid(CursorAdapter adapter, boolean dataValid) {
        adapter.mDataValid = dataValid;
    }
}
