/*
 * Starts a purchase for one of three products held by a DonateFragment. Mode 0, 1 or anything else
 * chooses the first, second or third detail and SKU. Each branch launches the billing flow on the
 * fragment's activity only when both that detail and the billing manager are set. When either is
 * missing, it calls showError instead.
 */
package app.billing;

import android.view.View;

public final class PaymentActionClickListener implements View.OnClickListener {

    public final int mode;
    public final DonateFragment owner;

    public PaymentActionClickListener(DonateFragment owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 or 1, including negative ones, falls to the third product.
        switch (mode){
            case 0:
            {
                DonateFragment fragment = owner;
                if (fragment.firstDetail != null && fragment.billingManager != null) {
                    // requireActivity throws IllegalStateException when the fragment has no
                    // activity.
                    fragment.billingManager
                            .launchPurchaseFlow(
                                    fragment.requireActivity(),
                                    fragment.firstDetail, fragment.firstSku);
                } else {
                    fragment.showError();
                }
            }
            break;
            
            case 1:
            {
                DonateFragment fragment = owner;
                if (fragment.secondDetail != null && fragment.billingManager != null) {
                    fragment.billingManager
                            .launchPurchaseFlow(
                                    fragment.requireActivity(),
                                    fragment.secondDetail, fragment.secondSku);
                } else {
                    fragment.showError();
                }
            }
            break;
            
            default:
            {
                DonateFragment fragment = owner;
                if (fragment.thirdDetail != null && fragment.billingManager != null) {
                    fragment.billingManager
                            .launchPurchaseFlow(
                                    fragment.requireActivity(),
                                    fragment.thirdDetail, fragment.thirdSku);
                } else {
                    fragment.showError();
                }
            }
            break;
        }
    }
}
