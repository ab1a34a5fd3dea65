/*
 * Callback with a single no-argument method that signals some work has finished.
 */
package app.oaid;

public interface Callback2 {
    void onFinished();
}
