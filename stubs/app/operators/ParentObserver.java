// Stand-in for a copied RxJava operator's parent observer.
package app.operators;

public interface ParentObserver {
    void onSubscribe(app.dispatch.ChildState state);
}
