/*
 * Holds a count and three int arrays stored by reference. Nothing checks count against any array's
 * length or the arrays against each other.
 */
package app.data;

public final class IntArrayBundle {

    public final int count;
    public final int[] firstValues;
    public final int[] secondValues;
    public final int[] thirdValues;

    public IntArrayBundle(final int count, final int[] firstValues, final int[] secondValues, final int[] thirdValues) {
        this.count = count;
        this.firstValues = firstValues;
        this.secondValues = secondValues;
        this.thirdValues = thirdValues;
    }
}
