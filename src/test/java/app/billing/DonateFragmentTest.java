package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.statusview.StatusViewBinding;
import app.util.NativeBridge;

/** The support-us sheet: billing answers unavailable, and a purchase attempt ends unpaid. */
@RunWith(RobolectricTestRunner.class)
public class DonateFragmentTest {

    @Test
    public void purchaseAttemptEndsUnpaidWithTheAppsMessages() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        DonateFragment fragment = new DonateFragment();
        fragment.show(activity.getSupportFragmentManager(), "donate");
        shadowOf(Looper.getMainLooper()).idle();

        // What the sheet does on a device with Play services: connect to billing.
        fragment.billingManager = BillingManager.getInstance(activity.getApplication());
        fragment.billingManager.addListener(fragment);
        shadowOf(Looper.getMainLooper()).idle();
        StatusViewBinding status = (StatusViewBinding) fragment.binding.accStatusView;
        assertEquals(View.VISIBLE, status.secondary.getVisibility());
        assertEquals("Google Play is not available", status.secondary.getText().toString());

        // A purchase of a product the store would list: the purchase screen never opens.
        BillingApi.ProductItem tier = new BillingApi.ProductItem();
        tier.sku = "tier";
        tier.price = "1.00";
        fragment.firstDetail = new BillingApi.ProductDetail();
        fragment.firstDetail.items = Collections.singletonList(tier);
        new PaymentActionClickListener(fragment, 0).onClick(fragment.binding.accSupport1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertFalse(NativeBridge.isPremium());
    }
}
