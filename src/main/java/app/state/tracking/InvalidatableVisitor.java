/*
 * Visits one Invalidatable node per call; ClearingVisitor resets its mark.
 */
package app.state.tracking;

public interface InvalidatableVisitor extends u2ccu2d1u2c6.u2cbu2c1u2bb {
    public abstract void visit(final Invalidatable node);
}
