/*
 * Declares an empty marker interface with no methods for classes to implement.
 */
package marker;

public interface TintMarker {
}
