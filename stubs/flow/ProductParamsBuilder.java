// Stand-in for the Play Billing library's ProductDetailsParams builder (not served by any registry).
package flow;

import app.billing.BillingApi;

public class ProductParamsBuilder {
    public BillingApi.ProductDetail productDetail;
    public String offerToken;

    public ProductParamsBuilder(int kind, boolean marker) {
    }
}
