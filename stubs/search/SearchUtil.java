// Stand-in for media3's Util.binarySearchCeil in the shape the merged TTML role calls it.
package search;

import androidx.media3.common.util.Util;

public final class SearchUtil {
    private SearchUtil() {
    }

    public static int ceilIndex(long[] array, long value, boolean inclusive) {
        return Util.binarySearchCeil(array, value, inclusive, false);
    }
}
