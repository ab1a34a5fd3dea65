// Stand-in for a copied RxJava operator helper: hands the upstream state to the parent observer.
package app.callbacks;

public final class Callbacks {
    private Callbacks() {
    }

    public static void invoke(app.operators.ParentObserver parent, app.dispatch.ChildState state) {
        parent.onSubscribe(state);
    }
}
