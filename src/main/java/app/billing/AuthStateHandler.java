/*
 * Reacts to a Firebase sign-in change by publishing the current user to the fragment's view model.
 * With Play services it then wires the fragment to the shared billing manager; without them it
 * refreshes premium status directly.
 */
package app.billing;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.fenvivan.fenvivan.account.AccAuthorizationFragment;
import com.fenvivan.fenvivan.account.AccountFragment;
import com.fenvivan.fenvivan.app.auth.AuthListener;

import java.util.logging.Logger;

public final class AuthStateHandler implements AuthListener {
    public final AccAuthorizationFragment fragment;

    public AuthStateHandler(AccAuthorizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAuthChanged(FirebaseAuth firebaseAuth) {
        FirebaseUser user;
        Logger logger = AccAuthorizationFragment.logger;
        AccAuthorizationFragment fragment = this.fragment;
        // Skips all work for an invalid fragment, so neither the view model nor requireActivity,
        // which throws when detached, is touched.
        if (!AccountFragment.isFragmentInvalid(fragment)) {
            FragmentHost fragmentHost = fragment.viewModel;
            user = firebaseAuth.ˊʾˌ;
            fragmentHost.user.setValue(user);

            if (fragment.playServicesAvailable) {
                fragment.billingManager2 = BillingManager.getInstance(fragment.requireActivity().getApplication());
                // The fragment itself becomes the manager's listener, so billing results reach it
                // directly.
                fragment.billingManager2.addListener(fragment);
            } else {
                fragment.updatePremiumStatus();
            }
        }
    }
}
