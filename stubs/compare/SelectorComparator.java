// Stand-in for Kotlin's compareBy(selectors) comparator as Compose copies carry it: compares by each selector in turn.
package compare;

import java.util.Comparator;

public class SelectorComparator implements Comparator<Object> {
    private final function.ValueSelector[] selectors;
    private final int count;

    public SelectorComparator(function.ValueSelector[] selectors, int count) {
        this.selectors = selectors;
        this.count = count;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        for (int i = 0; i < count; i++) {
            int c = kotlin.comparisons.ComparisonsKt.compareValues((Comparable<Object>) selectors[i].invoke(a), (Comparable<Object>) selectors[i].invoke(b));
            if (c != 0) return c;
        }
        return 0;
    }
}
