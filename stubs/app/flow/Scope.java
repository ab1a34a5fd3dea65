// Stand-in for a copied kotlinx.coroutines flow collector.
package app.flow;

public interface Scope {
}
