// Stand-in for the Play Billing library's QueryProductDetailsParams.Product (not served by any
// registry): a product id and its type.
package app.model;

public class AccountManager {
    public final String productId;
    public final String productType;

    public AccountManager(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
