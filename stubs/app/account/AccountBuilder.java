// Stand-in for the Play Billing library's QueryProductDetailsParams.Product.Builder (not served by
// any registry): name is the product id, value the product type.
package app.account;

import app.model.AccountManager;

public class AccountBuilder {
    public String name;
    public String value;

    public AccountManager build() {
        return new AccountManager(name, value);
    }
}
