/*
 * Marker interface with no methods, so implementing it requires nothing.
 */
package app.contract;

public interface Playable {
}
