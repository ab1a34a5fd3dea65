/*
 * Names a visibility condition: hiding, hidden, showing or shown.
 */
package app.ui.visibility;

public enum VisibilityState {
    HIDING,
    HIDDEN,
    SHOWING,
    SHOWN,
}
