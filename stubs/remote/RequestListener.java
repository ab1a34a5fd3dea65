// Stand-in for the Cast framework's media request listener (no registry serves Cast).
package remote;

public interface RequestListener {
    void onEvent(String namespace, long requestId, long a, long b);

    void onQueueEvent(String namespace, long requestId, int code, Object data, long a, long b);
}
