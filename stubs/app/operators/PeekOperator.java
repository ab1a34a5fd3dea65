// Stand-in for a copied RxJava doOnSuccess operator: its success action.
package app.operators;

public class PeekOperator {
    public Object onSuccessAction;
}
