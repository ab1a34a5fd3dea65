/*
 * Visitor that resets the invalid mark of each node it visits.
 */
package app.state.tracking;

public final class ClearingVisitor extends u2ccu2c0u5d9.u2cbu2ccu2bf implements InvalidatableVisitor {
    public VisitorTarget target;

    @Override
    public void visit(Invalidatable node) {
        node.clearInvalid();
    }

}
