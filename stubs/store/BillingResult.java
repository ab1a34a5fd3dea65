// Stand-in for the Play Billing library's BillingResult (not served by any registry).
package store;

public class BillingResult {
    public final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }
}
