/*
 * Immutable snapshot of nine int and boolean values plus a SparseArray, each stored exactly as
 * passed to the constructor, with no checks.
 */
package app.data;

public final class ListState {

    public final int position;
    public final boolean expanded;
    public final int width;
    public final int height;
    public final int offset;
    public final int scroll;
    public final int selected;
    public final int visible;
    public final int mode;

    /**
     * Raw-typed SparseArray held by reference, so its contents stay mutable even though the field
     * is final.
     */
    public final android.util.SparseArray views;

    public ListState(final int position, final boolean expanded, final int width, final int height,
                     final int offset, final int scroll, final int selected, final int visible,
                     final int mode, final android.util.SparseArray views) {
        this.position = position;
        this.expanded = expanded;
        this.width = width;
        this.height = height;
        this.offset = offset;
        this.scroll = scroll;
        this.selected = selected;
        this.visible = visible;
        this.mode = mode;
        this.views = views;
    }
}
