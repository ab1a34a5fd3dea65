// Stand-in for the Play Billing library's QueryProductDetailsParams (not served by any registry).
package detailsquery;

import app.billing.ProductQuery;

public class DetailsQueryParams {
    public final ProductQuery.ChildState query;

    public DetailsQueryParams(ProductQuery.ChildState query) {
        this.query = query;
    }
}
