/*
 * Presents the slice [start, end) of a shared int array as a List of Integer. Every position taken
 * or returned by the list methods is relative to start. set writes straight through to the backing
 * array, so other views over the same array see the change. contains and indexOf search through
 * ColorResolver.binarySearch, while lastIndexOf scans backwards.
 */
package app.primitives;

import app.check.Bounds;
import app.color.ColorResolver;

import com.google.android.gms.internal.ads.u2bdu2c0u2b2;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;
import java.util.Spliterator;

public final class IntArrayView extends AbstractList implements Serializable, RandomAccess {

    /**
     * Backing storage, shared with every view made by subList.
     */
    public final int[] array;
    public final int start;
    public final int end;

    public IntArrayView(int start, int end, int[] array) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean contains(Object target) {
        // Non-Integer targets are never contained; otherwise a binarySearch result of -1 means
        // absent.
        return (target instanceof Integer) && ColorResolver.binarySearch(this.array, (int) (Integer) target, this.start, this.end) != -1;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof IntArrayView) {
            IntArrayView other = (IntArrayView) object;
            int size = size();
            if (other.size() != size) {
                return false;
            }
            // Compares only the two slices element by element, ignoring where each one starts in
            // its array; other list types fall through to AbstractList.equals.
            for (int i = 0; i < size; i++) {
                if (this.array[this.start + i] != other.array[other.start + i]) {
                    return false;
                }
            }
            return true;
        }
        return super.equals(object);
    }

    @Override
    public Object get(int index) {
        Bounds.checkElementIndex(index, size());
        return this.array[this.start + index];
    }

    @Override
    public int hashCode() {
        int result = 1;
        int i = this.start;
        while (i < this.end) {
            // Uses the same fold as List.hashCode for Integer elements (31 * result + value,
            // starting at 1), so an equal list of another type hashes alike.
            result = (result * 31) + this.array[i];
            i++;
        }
        return result;
    }

    @Override
    public int indexOf(Object target) {
        int mid;
        if (!(target instanceof Integer)) {
            return -1;
        }
        int index = ColorResolver.binarySearch(this.array, (int) (Integer) target, this.start, this.end);
        // A negative search result becomes -1; otherwise the absolute array index is made
        // relative, so a hit at 5 with start 2 returns 3.
        if (index < 0) {
            mid = -1;
        } else {
            mid = index - this.start;
        }
        return mid;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public int lastIndexOf(Object target) {
        int mid;
        if (!(target instanceof Integer)) {
            return -1;
        }
        int index = (int) (Integer) target;
        int end = this.end;
        // Walks down from end - 1 to start and returns the first match relative to start. For
        // start 2, end 6 and a match only at array index 4, the result is 2.
        while (true) {
            end--;
            if (end < this.start) {
                mid = -1;
                break;
            } else if (this.array[end] == index) {
                mid = end - this.start;
                break;
            }
        }
        return mid;
    }

    @Override
    public Object set(int index, Object newValue) {
        Integer newValue2 = (Integer) newValue;
        Bounds.checkElementIndex(index, size());
        int index2 = this.start + index;
        Object obj = this.array[index2];
        // getClass throws NullPointerException for a null value before anything is written; the
        // old value is returned boxed.
        newValue2.getClass();
        this.array[index2] = newValue2;
        return obj;
    }

    @Override
    public int size() {
        return this.end - this.start;
    }

    @Override
    public Spliterator spliterator() {
        return u2bdu2c0u2b2.ʽˇʾ(this.start, this.end, this.array);
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        Bounds.checkPositionIndexes(fromIndex, toIndex, size());
        // An empty range returns the shared empty list instead of building a view. Otherwise both
        // bounds are shifted by start, so subList(1, 3) on start 2 views array indexes 3 up to 5.
        if (fromIndex == toIndex) {
            return Collections.EMPTY_LIST;
        }
        int i = this.start;
        return new IntArrayView(fromIndex + i, i + toIndex, this.array);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(size() * 5);
        // array[start] is appended with no size check, so this needs start < end.
        sb.append('[').append(this.array[this.start]);
        for (int i = this.start + 1; i < this.end; i++) {
            sb.append(", ").append(this.array[i]);
        }
        return sb.append(']').toString();
    }
}
