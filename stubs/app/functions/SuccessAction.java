// Stand-in for a copied RxJava consumer.
package app.functions;

public interface SuccessAction {
    void accept(Object value) throws Throwable;
}
