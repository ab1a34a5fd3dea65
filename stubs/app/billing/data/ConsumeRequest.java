// Stand-in for the Play Billing library's ConsumeParams (not served by any registry).
package app.billing.data;

public class ConsumeRequest {
    public String purchaseToken;
}
