/*
 * Wraps an int array with value equality, an element-wise hash and a bracketed text form, plus
 * bounds-checked reads and a linear membership test. The constructor keeps the passed array itself
 * rather than a copy, and length is fixed at construction.
 */
package app.primitives;

import app.check.Bounds;

import java.io.Serializable;

public final class ImmutableIntArray implements Serializable {

    /**
     * Shared zero-length instance.
     */
    public static final ImmutableIntArray EMPTY = new ImmutableIntArray(new int[0]);
    public final int[] array;
    public final int length;

    public ImmutableIntArray(int[] array) {
        this.array = array;
        this.length = array.length;
    }

    @Override
    public boolean equals(Object object) {
        boolean a;
        if (object == this) {
            return true;
        }
        if (!(object instanceof ImmutableIntArray)) {
            a = false;
        } else {
            ImmutableIntArray other = (ImmutableIntArray) object;
            // Arrays of different lengths are unequal before any element is compared; the elements
            // are then compared in order through get.
            if (this.length != other.length) {
                return false;
            }
            for (int i = 0; i < this.length; i++) {
                if (get(i) != other.get(i)) {
                    return false;
                }
            }
            a = true;
        }
        return a;
    }

    @Override
    public int hashCode() {
        int result = 1;
        for (int i = 0; i < this.length; i++) {
            // Starts at 1 and folds each element as result * 31 + value. For example, [1, 2] gives
            // 32 and then 994, the same as Arrays.hashCode for an int array.
            result = (result * 31) + this.array[i];
        }
        return result;
    }

    @Override
    public String toString() {
        int i = this.length;
        if (i == 0) {
            return "[]";
        }
        // Capacity length * 5 is only a size hint. The empty case is handled above because the
        // first element is appended without a separator.
        StringBuilder sb = new StringBuilder(i * 5);
        sb.append('[').append(this.array[0]);
        for (int i2 = 1; i2 < this.length; i2++) {
            sb.append(", ").append(this.array[i2]);
        }
        return sb.append(']').toString();
    }

    public int get(int index) {
        Bounds.checkElementIndex(index, this.length);
        return this.array[index];
    }

    public boolean contains(int value) {
        int index = -1;
        int i = 0;
        while (true) {
            if (i >= this.length) {
                break;
            } else if (this.array[i] == value) {
                index = i;
                break;
            } else {
                i++;
            }
        }
        return index >= 0;
    }
}
