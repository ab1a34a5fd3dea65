/*
 * Acts as a lifecycle Observer that writes each emitted value into one of four AccountFragment
 * fields, chosen by the mode fixed at construction. The value is cast to that field's type, so the
 * mode must match the type the observed source emits.
 */
package app.billing;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.Purchase;
import com.google.firebase.auth.FirebaseUser;

import com.fenvivan.fenvivan.account.AccountFragment;

import app.billing.BillingApi.ProductDetail;

// Stores each observed value in the account fragment field selected by mode
public final class AccountStateObserver implements Observer {
    public final int mode;
    public final AccountFragment owner;

    public AccountStateObserver(AccountFragment accountFragment, int mode) {
        this.mode = mode;
        owner = accountFragment;
    }

    @Override
    public void onChanged(Object loginResult) {
        switch (mode) {
            case 0 -> owner.currentUser = (FirebaseUser) loginResult;
            case 1 -> owner.premiumState = (PremiumLicense) loginResult;
            case 2 -> owner.purchase = (Purchase) loginResult;
            // Any mode other than 0, 1 or 2 lands here, so a value that is not a ProductDetail
            // fails this cast instead of being ignored.
            default -> owner.purchaseState = (ProductDetail) loginResult;
        }
    }
}
