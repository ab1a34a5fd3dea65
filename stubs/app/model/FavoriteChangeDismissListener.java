// Stand-in for a Firebase Sessions suspend step (Firebase is not served): it completes at once.
package app.model;

public class FavoriteChangeDismissListener {
    public Object apply(app.continuation.ContinuationFrame frame) {
        return kotlin.Unit.INSTANCE;
    }
}
