/*
 * Handles clicks on the signed-in account screen. Type 0 starts a purchase when billing data is
 * ready and otherwise shows a message. Type 1 signs out and navigates to authorization. Any other
 * type opens a CustomDialogFragment.
 */
package app.billing;

import android.view.View;

import app.callbacks.CustomDialogFragment;
import app.navigation.ActionDirections;

import com.apex.io.R;
import com.fenvivan.fenvivan.account.AccSignedInFragment;
import com.fenvivan.fenvivan.account.AccountFragment;

public final class AccSignedInClickListener implements View.OnClickListener {
    public final int type;
    public final AccSignedInFragment fragment;

    public AccSignedInClickListener(AccSignedInFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AccSignedInFragment self = fragment;
        switch (type) {
            case 0 -> {
                // When the fragment is reported invalid, the click does nothing: no billing call
                // is made and no message is shown.
                if (AccountFragment.isFragmentInvalid(self)) return;

                // The purchase flow needs both the purchase state and the billing manager; if
                // either is missing, control falls through to the messages below.
                if (self.purchaseState != null && self.billingManager3 != null) {
                    self.billingManager3.launchPurchaseFlow(self.requireActivity(), self.purchaseState, self.price);
                    return;
                }

                // After a billing failure, only response code 3 still leads to the "buy on another device" hint
                boolean success = true;
                if (self.billingFailed) {
                    success = false;
                    if (self.billingManager3 != null && self.billingManager3.responseCode == 3)
                        success = true;
                }

                // Cases: with no billing failure, the hint is shown; after a failure with response
                // code 3, the hint is still shown; after a failure with any other code, or with no
                // manager, the generic error is shown.
                if (success)
                    self.showMessageText(self.getString(R.string.billing_buy_on_google_or_huawei_device, self.getString(R.string.billing_not_available, self.getString(R.string.billing_google_play))));
                else
                    self.showMessage(R.string.error_something_went_wrong);
            }
            // The sign-out call takes the fragment both as receiver and as argument, along with
            // the authorization destination.
            case 1 -> self.signOutAndNavigate(self, new ActionDirections(R.id.action_signedIn_to_authorization));
            default -> {
                AccSignedInFragment f = self;
                // This is the same dialog call as on the details screen, but shown with a null
                // tag.
                new CustomDialogFragment(f, false, 2, true, null).show(f.getParentFragmentManager(), null);
            }
        }
    }
}
