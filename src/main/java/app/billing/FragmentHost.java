package app.billing;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.Purchase;
import com.google.firebase.auth.FirebaseUser;

/**
 * The account screens' shared state, kept by AccActivity: the signed-in user, the account's
 * premium licence, the store purchase and the premium product's details.
 */
public class FragmentHost extends ViewModel {
    public final MutableLiveData<FirebaseUser> user = new MutableLiveData<>();
    public final MutableLiveData<PremiumLicense> premium = new MutableLiveData<>();
    public final MutableLiveData<Purchase> purchase = new MutableLiveData<>();
    public final MutableLiveData<BillingApi.ProductDetail> productDetail = new MutableLiveData<>();
    /** The premium product's details and the purchase, under the names the pages store them by. */
    public final Store repository = new Store(productDetail);
    public final Store purchaseStore = new Store(purchase);

    /** Stores a value into one of the LiveData above. */
    public static final class Store {
        private final MutableLiveData target;

        Store(MutableLiveData target) {
            this.target = target;
        }

        @SuppressWarnings("unchecked")
        public void store(Object value) {
            target.setValue(value);
        }
    }
}
