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
}
