/*
 * Immutable width and height pair; neither value is range-checked.
 */
package app.data;

public final class SizePair {

    public final int width;
    public final int height;

    public SizePair(final int width, final int height) {
        this.width = width;
        this.height = height;
    }
}
