// Stand-in for the Play Billing library's AcknowledgePurchaseParams (not served by any registry).
package acknowledge;

public class AcknowledgeRequest {
    public String purchaseToken;
}
