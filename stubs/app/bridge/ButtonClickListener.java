// Stand-in for the Firestore SDK's network status values (Firebase is not served).
package app.bridge;

public enum ButtonClickListener {
    REACHABLE,
    UNREACHABLE
}
