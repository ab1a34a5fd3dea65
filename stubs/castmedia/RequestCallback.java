// Stand-in for the Cast framework's media request callback (no registry serves Cast).
package castmedia;

public interface RequestCallback {
    void onRequestReplaced(String mimeType, long offset, long length, long durationUs);

    void onRequestCompleted(String mimeType, long offset, int status, Object data, long length, long durationUs);
}
