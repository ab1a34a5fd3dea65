// Stand-in for the Play Billing library (not served by any registry): billing answers unpaid; reconnection callbacks.
package billing;

public interface ReconnectListener {
    void onReconnectFinished(ReconnectResult result);

    void onReconnectFailed();
}
