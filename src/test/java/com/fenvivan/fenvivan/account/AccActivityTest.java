package com.fenvivan.fenvivan.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.fenvivan.fenvivan.MainActivity;
import com.google.firebase.auth.FirebaseAuth;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import app.util.DeviceUtils;
import app.util.NativeBridge;

/** The account screen opens on its authorization page; "try free" grants the demo premium once. */
@RunWith(RobolectricTestRunner.class)
public class AccActivityTest {

    /** Online, as the authorization page and its buttons require. */
    private static void goOnline() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    @Test
    public void opensOnTheAuthorizationPageAndGrantsTheTrialOnce() {
        goOnline();
        // The main screen loads the remote settings (the fetch fails; the defaults apply).
        Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        AccActivity activity = Robolectric.setupActivity(AccActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(com.apex.io.R.id.acc_nav_host);
        Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(page instanceof AccAuthorizationFragment);
        Button tryFree = (Button) ((AccAuthorizationFragment) page).viewBinding.ʾˁʴ;
        assertEquals(View.VISIBLE, tryFree.getVisibility());

        assertFalse(NativeBridge.isPremium());
        tryFree.performClick();
        assertTrue(NativeBridge.isPremium());
        assertEquals(View.GONE, tryFree.getVisibility());

        // A day later the trial is over and premium locks again; trying again gives nothing.
        NativeBridge.setPremiumExpiry(DeviceUtils.nowSeconds() - 1);
        assertFalse(NativeBridge.isPremium());
        tryFree.performClick();
        assertFalse(NativeBridge.isPremium());
    }

    @Test
    public void createAccountAndResetPasswordOpenTheirPages() {
        AccActivity activity = Robolectric.setupActivity(AccActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(com.apex.io.R.id.acc_nav_host);
        activity.findViewById(com.apex.io.R.id.acc_create).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof AccCreateFragment);
        host.getNavController().navigate(com.apex.io.R.id.accSignInFragment);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(com.apex.io.R.id.acc_reset).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof AccResetFragment);
    }

    private static Fragment page(NavHostFragment host) {
        shadowOf(Looper.getMainLooper()).idle();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** From the authorization page, submits Create account with the e-mail and password. */
    private static AccCreateFragment submitCreate(AccActivity activity, NavHostFragment host, String email, String password) {
        page(host);
        activity.findViewById(com.apex.io.R.id.acc_create).performClick();
        AccCreateFragment create = (AccCreateFragment) page(host);
        create.binding.email.setText(email);
        create.binding.password.setText(password);
        create.binding.submitButton.performClick();
        return create;
    }

    @Test
    public void createdAccountSignsOutAndBackInOnlyWithItsPassword() {
        goOnline();
        AccActivity activity = Robolectric.setupActivity(AccActivity.class);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(com.apex.io.R.id.acc_nav_host);
        submitCreate(activity, host, "new.user@example.com", "secret1");

        assertTrue(page(host) instanceof AccSignedInFragment);
        TextView accountLine = activity.findViewById(com.apex.io.R.id.acc_desc_1);
        assertEquals("Signed in as new.user@example.com", accountLine.getText().toString());
        assertFalse(NativeBridge.isPremium());

        activity.findViewById(com.apex.io.R.id.acc_sign_out).performClick();
        assertTrue(page(host) instanceof AccAuthorizationFragment);
        assertNull(FirebaseAuth.getInstance().ˊʾˌ);

        activity.findViewById(com.apex.io.R.id.acc_sign_in).performClick();
        AccSignInFragment signIn = (AccSignInFragment) page(host);
        signIn.binding.email.setText("new.user@example.com");
        signIn.binding.password.setText("wrong-1");
        signIn.binding.signInButton.performClick();
        assertSame(signIn, page(host));
        assertEquals("Something went wrong (13)", ShadowToast.getTextOfLatestToast());
        signIn.binding.password.setText("secret1");
        signIn.binding.signInButton.performClick();
        AccSignedInFragment signedIn = (AccSignedInFragment) page(host);
        assertFalse(NativeBridge.isPremium());

        // Delete account: confirmed once its countdown ends, the request is refused; still signed in.
        activity.findViewById(com.apex.io.R.id.acc_delete).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        DialogFragment confirm = (DialogFragment) signedIn.getParentFragmentManager().getFragments().get(1);
        confirm.getDialog().findViewById(com.apex.io.R.id.custom_dialog_positive_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Something went wrong ()", ShadowToast.getTextOfLatestToast());
        assertSame(signedIn, page(host));
        assertNotNull(FirebaseAuth.getInstance().ˊʾˌ);
    }

    @Test
    public void registeredEmailIsNotCreatedTwiceAndOnlyItGetsAReset() {
        goOnline();
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("taken@example.com", "secret1");
        FirebaseAuth.getInstance().signOut();
        AccActivity activity = Robolectric.setupActivity(AccActivity.class);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(com.apex.io.R.id.acc_nav_host);
        AccCreateFragment create = submitCreate(activity, host, "taken@example.com", "another1");
        assertSame(create, page(host));
        assertEquals("Something went wrong (13)", ShadowToast.getTextOfLatestToast());
        assertNull(FirebaseAuth.getInstance().ˊʾˌ);

        host.getNavController().popBackStack();
        page(host);
        activity.findViewById(com.apex.io.R.id.acc_sign_in).performClick();
        page(host);
        activity.findViewById(com.apex.io.R.id.acc_reset).performClick();
        AccResetFragment reset = (AccResetFragment) page(host);
        reset.binding.email.setText("unknown@example.com");
        reset.binding.submitButton.performClick();
        assertSame(reset, page(host));
        reset.binding.email.setText("taken@example.com");
        reset.binding.submitButton.performClick();
        assertTrue(page(host) instanceof AccSignInFragment);
    }

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }
}
