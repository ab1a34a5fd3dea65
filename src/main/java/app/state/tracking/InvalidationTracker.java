/*
 * Keeps four sets and, through the stored invoker, requests a run of invalidateNodes.
 * hasPendingChanges reads the same three sets used for that trigger: activeSet, pendingSet and
 * modifiedSet. recordedSet takes part in neither.
 */
package app.state.tracking;

import u2b4u2b9u2c1.u2ccu2cbu5d9;

import u2b4u2cbu2c1.u2bcu2c6u2b4;

import u2bdu2cau2d1.u2bbu2d1u1427;
import u2bdu2cau2d1.u2cbu2e1u2c6;

public final class InvalidationTracker {
    public final u2bcu2c6u2b4 invoker;
    public final u2ccu2cbu5d9 invalidator;
    public final u2cbu2e1u2c6 activeSet;
    public final u2cbu2e1u2c6 pendingSet;
    public final u2cbu2e1u2c6 modifiedSet;
    public final u2cbu2e1u2c6 recordedSet;

    public InvalidationTracker(final u2bcu2c6u2b4 invoker, final u2ccu2cbu5d9 invalidator) {
        this.invoker = invoker;
        this.invalidator = invalidator;
        int ignored = u2bbu2d1u1427.ʳˋˑ;
        this.activeSet = new u2cbu2e1u2c6();
        this.pendingSet = new u2cbu2e1u2c6();
        this.modifiedSet = new u2cbu2e1u2c6();
        this.recordedSet = new u2cbu2e1u2c6();
    }

    // Schedules invalidateNodes only when the first entry is added across the tracked sets
    public final void maybeInvalidate(final u2cbu2e1u2c6 set, final Object key) {
        // Both parts must hold. set.ʳˋˑ(key) must return true, and the ᵔʻˏ fields of the three
        // tracked sets must sum to exactly 1.
        if (set.ʳˋˑ(key) && (this.activeSet.ᵔʻˏ + this.pendingSet.ᵔʻˏ + this.modifiedSet.ᵔʻˏ) == 1) {
            // The object given to the invoker carries this tracker, its class, and the name and
            // JVM descriptor of invalidateNodes, a no-argument void method.
            this.invoker.invoke(new u2ccu2cbu5d9(0, this, InvalidationTracker.class, "invalidateNodes", "invalidateNodes()V", 0, 8));
        }
    }

    public final boolean hasPendingChanges() {
        // Short-circuits in active, modified, pending order.
        return this.activeSet.ˏˆˉ() || this.modifiedSet.ˏˆˉ() || this.pendingSet.ˏˆˉ();
    }

}
