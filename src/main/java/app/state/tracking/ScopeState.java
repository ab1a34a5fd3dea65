/*
 * Four scope states, with ordinals 0 to 3 in declaration order.
 */
package app.state.tracking;

public enum ScopeState {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
