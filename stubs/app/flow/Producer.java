// Stand-in for a copied kotlinx.coroutines flow.
package app.flow;

public interface Producer {
    Object collect(Scope scope, app.coroutine.Resumable continuation);
}
