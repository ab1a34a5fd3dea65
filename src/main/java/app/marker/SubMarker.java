/*
 * Empty intermediate marker interface under Marker, extended by ChildMarker and LeafMarker.
 */
package app.marker;

public interface SubMarker extends Marker {
}
