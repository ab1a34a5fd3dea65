/*
 * Presents the slice [start, end) of a shared long array as a List of Long. Positions passed to
 * and returned by the list methods are relative to start. indexOf and lastIndexOf scan linearly in
 * opposite directions, and contains reuses indexOf. set writes through to the backing array so
 * every view over it sees the change, and subList shares the same array rather than copying it.
 */
package app.primitives;

import app.check.Bounds;
import app.ui2.ApiCompat;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;
import java.util.Spliterator;

public final class LongArrayView extends AbstractList implements Serializable, RandomAccess {

    public final long[] array;
    public final int start;
    public final int end;

    public LongArrayView(long[] array, int start, int end) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean contains(Object target) {
        // Non-Long targets short-circuit to false.
        return (target instanceof Long) && indexOf(target) != -1;
    }

    @Override
    public boolean equals(Object object) {
        boolean a;
        if (object == this) {
            return true;
        }
        if (!(object instanceof LongArrayView)) {
            // Other list types are compared element by element by AbstractList.equals.
            a = super.equals(object);
        } else {
            LongArrayView other = (LongArrayView) object;
            int size = size();
            if (other.size() != size) {
                return false;
            }
            // Only the slice contents count: two views with different starts over different arrays
            // are equal when their elements match in order.
            for (int i = 0; i < size; i++) {
                long[] jArr = this.array;
                int i2 = this.start + i;
                long thisValue = jArr[i2];
                long[] jArr2 = other.array;
                int i3 = other.start + i;
                long otherValue = jArr2[i3];
                if (thisValue != otherValue) {
                    return false;
                }
            }
            a = true;
        }
        return a;
    }

    @Override
    public Object get(int index) {
        Bounds.checkElementIndex(index, size());
        return this.array[this.start + index];
    }

    @Override
    public int hashCode() {
        int result = 1;
        for (int i = this.start; i < this.end; i++) {
            long value = this.array[i];
            // Each long is folded to an int as value ^ (value >>> 32), the Long.hashCode form, and
            // then combined as 31 * result + h starting from 1. For example, a single element 5
            // gives 31 + 5 = 36.
            result = (result * 31) + (int) (value ^ (value >>> 32));
        }
        return result;
    }

    @Override
    public int indexOf(Object target) {
        if (!(target instanceof Long)) {
            return -1;
        }
        long value = (Long) target;
        int low = this.start;
        // Returns the first match as an offset from start; for example, start 3 and a match at
        // array index 7 gives 4.
        while (low < this.end) {
            if (this.array[low] == value) {
                return low - this.start;
            }
            low++;
        }
        return -1;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public int lastIndexOf(Object target) {
        if (!(target instanceof Long)) {
            return -1;
        }
        long value = (Long) target;
        // Starts at the last element of the slice and stops once it drops below start.
        int i = this.end - 1;
        while (true) {
            if (i < this.start) {
                return -1;
            }
            if (this.array[i] == value) {
                return i - this.start;
            }
            i--;
        }
    }

    @Override
    public Object set(int index, Object newValue) {
        Long newValue2 = (Long) newValue;
        Bounds.checkElementIndex(index, size());
        int index2 = this.start + index;
        long j = this.array[index2];
        // Throws NullPointerException for null before the array is touched; the previous value is
        // returned boxed.
        newValue2.getClass();
        this.array[index2] = newValue2;
        return j;
    }

    @Override
    public int size() {
        return this.end - this.start;
    }

    @Override
    public Spliterator spliterator() {
        // Passes the same [start, end) range, so the spliterator covers just this slice.
        return ApiCompat.createLongSpliterator(this.array, this.start, this.end);
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        Bounds.checkPositionIndexes(fromIndex, toIndex, size());
        // An empty range gives the shared empty list; otherwise both bounds are shifted by start
        // onto the same array.
        if (fromIndex == toIndex) {
            return Collections.EMPTY_LIST;
        }
        int i = this.start;
        return new LongArrayView(this.array, fromIndex + i, i + toIndex);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(size() * 10);
        // Reads array[start] without a size check, so start < end is required; the capacity of
        // size * 10 is only a hint.
        sb.append('[').append(this.array[this.start]);
        for (int i = this.start + 1; i < this.end; i++) {
            sb.append(", ").append(this.array[i]);
        }
        return sb.append(']').toString();
    }
}
