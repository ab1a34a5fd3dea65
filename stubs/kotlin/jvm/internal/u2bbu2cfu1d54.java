// Stand-in for an R8-merged iterator of kotlin/androidx internals (kind 2: the children of a ViewGroup, as
// androidx.core's ViewGroup.children iterates them).
package kotlin.jvm.internal;

import android.view.View;
import android.view.ViewGroup;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class u2bbu2cfu1d54 implements Iterator<Object> {
    private final ViewGroup group;
    public final int kind;
    private int index;

    public u2bbu2cfu1d54(ViewGroup group, int kind) {
        this.group = group;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < group.getChildCount();
    }

    @Override
    public Object next() {
        View child = group.getChildAt(index++);
        if (child == null) {
            throw new NoSuchElementException();
        }
        return child;
    }
}
