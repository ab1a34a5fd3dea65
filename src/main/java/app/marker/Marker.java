/*
 * Empty root marker interface; SubMarker and OtherMarker extend it directly.
 */
package app.marker;

public interface Marker {
}
