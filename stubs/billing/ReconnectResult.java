// Stand-in for the Play Billing library (not served by any registry): billing answers unpaid; a reconnection result.
package billing;

public class ReconnectResult {
    public final int responseCode;

    public ReconnectResult(int responseCode) {
        this.responseCode = responseCode;
    }
}
