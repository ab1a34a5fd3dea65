/*
 * Empty marker interface under SubMarker, a sibling of ChildMarker, adding no methods.
 */
package app.marker;

public interface LeafMarker extends SubMarker {
}
