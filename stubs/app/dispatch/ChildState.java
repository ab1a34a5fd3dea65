// Stand-in for a copied RxJava subscription state.
package app.dispatch;

public class ChildState {
}
