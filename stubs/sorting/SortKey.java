// Stand-in for Firestore's pipeline ordering (Firestore is not served): an expression and a direction.
package sorting;

public class SortKey {
    public final SortExpression expression;
    public final SortDirection direction;

    public SortKey(SortExpression expression, SortDirection direction) {
        this.expression = expression;
        this.direction = direction;
    }
}
