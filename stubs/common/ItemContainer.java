// Stand-in for an R8-merged holder of library internals (its roles here: a tracked-item container, kind 27, and
// Guava's sequencer task, kind 25).
package common;

import tracking.TrackedItem;
import tracking.TrackedItemSet;

public class ItemContainer {
    public final int kind;
    public final Object items;
    public Object executor;
    public Object task;

    public ItemContainer(int kind) {
        this.kind = kind;
        this.items = new TrackedItemSet();
    }

    public ItemContainer(int kind, Object executor, Object task, boolean unused) {
        this.kind = kind;
        this.items = new TrackedItemSet();
        this.executor = executor;
        this.task = task;
    }

    public void add(TrackedItem item) {
        ((TrackedItemSet) items).add(item);
    }
}
