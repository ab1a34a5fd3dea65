// Stand-in for a copied kotlinx.coroutines continuation type (the copy's own state machine implements it).
package app.coroutine;

public interface Resumable {
}
