// Stand-in for the Cast framework's remote media callback (no registry serves Cast).
package media;

public interface MediaCallback {
    void onQueueChanged();
}
