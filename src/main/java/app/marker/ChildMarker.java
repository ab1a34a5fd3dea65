/*
 * Empty marker interface placed under SubMarker and therefore under Marker.
 */
package app.marker;

public interface ChildMarker extends SubMarker {
}
