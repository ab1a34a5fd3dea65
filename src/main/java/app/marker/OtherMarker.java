/*
 * Empty marker interface extending Marker directly, outside the SubMarker branch.
 */
package app.marker;

public interface OtherMarker extends Marker {
}
