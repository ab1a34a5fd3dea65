// Stand-in for the Cast framework (not served by any registry): no cast session exists.
package cast;

public interface CastSessionBinder {
}
