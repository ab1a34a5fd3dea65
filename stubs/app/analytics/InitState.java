// Stand-in for Firebase Analytics' initialization states (Firebase is not served); this stand-in knows only the first.
package app.analytics;

public enum InitState {
    UNINITIALIZED
}
