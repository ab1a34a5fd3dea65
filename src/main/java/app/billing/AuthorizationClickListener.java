/*
 * Handles clicks on the authorization screen, and the constructor's mode chooses the action. Mode
 * 0 grants demo premium when a network is available; otherwise it shows a dialog and logs an
 * analytics event. Modes 1 and 2 navigate to sign-in and account creation. Any other mode signs
 * out and then registers an auth listener.
 */
package app.billing;

import android.view.View;

import com.apex.io.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenvivan.fenvivan.account.AccAuthorizationFragment;
import com.fenvivan.fenvivan.account.AccountFragment;
import app.callbacks.CustomDialogFragment;
import app.navigation.ActionDirections;
import app.util.DeviceUtils;

import java.util.logging.Logger;

public final class AuthorizationClickListener implements View.OnClickListener {

    public final int mode;
    public final AccAuthorizationFragment fragment;

    public AuthorizationClickListener(AccAuthorizationFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0:
            {
                Logger logger = AccAuthorizationFragment.logger;
                AccAuthorizationFragment fragment = this.fragment;
                // Returns without doing anything once isFragmentInvalid reports true, so no
                // network check or dialog is attempted for that fragment.
                if (AccountFragment.isFragmentInvalid(fragment)) {
                    return;
                }
                
                boolean isAvailable = DeviceUtils.isNetworkAvailable(fragment.getContext());

                if (isAvailable) {
                    fragment.grantDemoPremium();
                } else {
                    // The dialog is shown through the parent fragment manager, and the analytics
                    // event is recorded only in this offline branch, not when premium is granted.
                    new CustomDialogFragment(fragment,
                            false, 2, true, null)
                            .show(fragment.getParentFragmentManager(),
                                    "");

                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(fragment.requireContext());
                    analytics.ʳˋˑ("");
                }
            }
            break;

            case 1:
            {
                Logger logger = AccAuthorizationFragment.logger;
                AccountFragment.navigate(
                        fragment,
                        new ActionDirections(
                                R.id.action_authorization_to_signIn));
            }
            break;

            case 2:
            {
                Logger logger = AccAuthorizationFragment.logger;
                AccountFragment.navigate(
                        fragment,
                        new ActionDirections(
                                R.id.action_authorization_to_create));
            }
            break;

            default:
            {
                Logger logger = AccAuthorizationFragment.logger;
                // Sign-out is called with null directions, and registerAuthListener runs after it
                // in the same click.
                fragment.signOutAndNavigate(fragment, null);
                fragment.registerAuthListener();
            }
            break;
        }

    }
}
