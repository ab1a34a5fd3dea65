package app.collections;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a list into consecutive chunks, e.g. to keep the bound variables of one SQL statement
 * under SQLite's limit.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** Chunks of size items each, the last one shorter; an empty list gives no chunks. */
    public static <T> ArrayList<List<T>> partition(int size, List<T> list) {
        ArrayList<List<T>> chunks = new ArrayList<>();
        for (int start = 0; start < list.size(); start += size) {
            chunks.add(new ArrayList<>(list.subList(start, Math.min(list.size(), start + size))));
        }
        return chunks;
    }
}
