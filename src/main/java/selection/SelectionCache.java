package selection;

import java.util.Set;

/** Ids selected in a list; the player screen starts with none (an immutable empty set). */
public final class SelectionCache {
    public static Set selectedIds;

    private SelectionCache() {
    }
}
