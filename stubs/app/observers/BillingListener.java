// Stand-in for a copied RxJava single observer.
package app.observers;

public interface BillingListener {
    void onSubscribe(app.dispatch.ChildState state);

    void onSuccess(Object value);

    void onError(Throwable error);
}
