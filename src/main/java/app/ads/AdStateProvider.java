/*
 * Adds nothing to AdConfig; implementers supply the same four getters.
 */
package app.ads;

public interface AdStateProvider extends AdConfig {
}
