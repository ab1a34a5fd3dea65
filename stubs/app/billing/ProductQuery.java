// Stand-in for the Play Billing library's product-details query builder (not served by any registry).
package app.billing;

import java.util.List;

public final class ProductQuery {
    public static class ChildState {
        public List<?> productList;

        public ChildState(int kind, boolean marker) {
        }

        public void setItems(List<?> items) {
            productList = items;
        }
    }
}
