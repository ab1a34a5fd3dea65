// Stand-in for a Firebase Sessions suspend continuation type (Firebase is not served).
package app.callback;

public interface SuspendCallback {
}
