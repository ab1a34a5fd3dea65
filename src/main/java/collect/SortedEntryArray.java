/*
 * Pair of parallel arrays holding long keys in ascending order and their values, where a null
 * value marks a slot to drop. withEntry writes nothing into this instance's arrays: it copies the
 * live entries into fresh arrays with the new entry placed before the first larger key. indexOf
 * binary-searches the first size keys.
 */
package collect;

public final class SortedEntryArray {
  public final int size;
  public final long[] keys;
  public final Object[] values;

  public SortedEntryArray(int size, long[] keys, Object[] values) {
    this.size = size;
    this.keys = keys;
    this.values = values;
  }

  public final SortedEntryArray withEntry(Object value, long key) {
    Object[] oldValues = values;
    int newIndex = 0;
    int liveCount = 0;
    for (Object oldValue : oldValues) {
      if (oldValue != null) {
        liveCount++;
      }
    }
    // Null values are not counted, so dropped slots shrink the copy and every new slot is filled.
    int newSize = liveCount + 1;

    long[] newKeys = new long[newSize];
    Object[] newValues = new Object[newSize];

    // When there are no live entries the result holds only the new entry.
    if (newSize > 1) {
      int oldIndex = 0;
      long[] oldKeys;
      int oldSize;
      while (true) {
        oldKeys = keys;
        oldSize = size;
        if (newIndex >= newSize || oldIndex >= oldSize) {
          break;
        }
        long packedKeyValue = oldKeys[oldIndex];
        Object oldValue = oldValues[oldIndex];
        // Inserting 4 into keys [1, 3, 5] with values [a, null, c] copies 1, skips the null at 3,
        // writes 4 on meeting 5, then the tail loop copies 5, giving [1, 4, 5]. An equal key is
        // not larger, so the new entry goes after entries with the same key.
        if (packedKeyValue > key) {
          newKeys[newIndex] = key;
          newValues[newIndex] = value;
          newIndex++;
          break;
        }

        if (oldValue != null) {
          newKeys[newIndex] = packedKeyValue;
          newValues[newIndex] = oldValue;
          newIndex++;
        }
        oldIndex++;
      }
      // oldIndex reaches oldSize only when no old key was larger, so the new entry goes last, at
      // index liveCount.
      if (oldIndex == oldSize) {
        newKeys[liveCount] = key;
        newValues[liveCount] = value;
      } else {
        while (newIndex < newSize) {
          long packedKeyValue = oldKeys[oldIndex];
          Object oldValue = oldValues[oldIndex];
          if (oldValue != null) {
            newKeys[newIndex] = packedKeyValue;
            newValues[newIndex] = oldValue;
            newIndex++;
          }
          oldIndex++;
        }
      }
    } else {
      newKeys[0] = key;
      newValues[0] = value;
    }
    return new SortedEntryArray(newSize, newKeys, newValues);
  }

  public final int indexOf(long key) {
    int max = size - 1;
    // An empty array answers -1.
    if (max != -1) {
      long[] keys = this.keys;
      int min = 0;
      if (max != 0) {
        while (min <= max) {
          int mid = min + max >>> 1;
          long comparison = keys[mid] - key;
          if (comparison < 0L) {
            min = mid + 1;
            continue;
          }
          if (comparison <= 0L) {
            return mid;
          }
          max = mid - 1;
        }
        // A miss returns minus the insertion point minus one: searching 5 in [2, 4, 6] ends with
        // min 2 and returns -3.
        min++;
        return -min;
      }
      long startValue = keys[0];
      if (startValue == key) {
        return 0;
      }
      if (startValue > key) {
        return -2;
      }
    }
    return -1;
  }
}
