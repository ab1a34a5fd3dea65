/*
 * Receives destroy, pause and resume calls from a host component's lifecycle.
 */
package app.ads;

public interface LifecycleAware {
    void onDestroy();

    void onPause();

    void onResume();
}
