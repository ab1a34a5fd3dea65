// Stand-in for a copied kotlinx.coroutines flow catch block.
package app.flow;

public interface ErrorHandler {
    Object handle(Scope scope, Throwable error, Machine machine);
}
