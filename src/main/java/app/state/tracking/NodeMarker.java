/*
 * Marker interface with no methods; implementing it adds only a type.
 */
package app.state.tracking;

public interface NodeMarker {
}
