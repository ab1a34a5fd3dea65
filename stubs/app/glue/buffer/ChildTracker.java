// RecyclerView's package-private ChildHelper (served) as the copied callbacks read it: children and hidden views.
package app.glue.buffer;

import android.view.View;

import java.util.List;
import java.util.function.IntFunction;
import java.util.function.IntSupplier;

public final class ChildTracker {
    public final List hiddenViews;
    private final IntSupplier count;
    private final IntFunction<View> child;

    public ChildTracker(List hiddenViews, IntSupplier count, IntFunction<View> child) {
        this.hiddenViews = hiddenViews;
        this.count = count;
        this.child = child;
    }

    public int getUnfilteredChildCount() {
        return count.getAsInt();
    }

    public View getUnfilteredChildAt(int index) {
        return child.apply(index);
    }
}
