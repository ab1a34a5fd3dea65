// Stand-in for a Firestore pipeline expression (Firestore is not served): its rendered text.
package sorting;

public interface SortExpression {
    String render();
}
