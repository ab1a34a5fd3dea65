// Adapter over media3's Util.binarySearchCeil (served) in the shape the merged subtitle role calls it.
package util;

import androidx.media3.common.util.Util;

public final class SearchUtils {
    private SearchUtils() {
    }

    public static int search(long[] array, long value, boolean inclusive) {
        return Util.binarySearchCeil(array, value, inclusive, false);
    }
}
