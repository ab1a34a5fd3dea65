package com.fenvivan.fenvivan.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.fenvivan.fenvivan.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.util.DeviceUtils;
import app.util.NativeBridge;

/** The account screen opens on its authorization page; "try free" grants the demo premium once. */
@RunWith(RobolectricTestRunner.class)
public class AccActivityTest {

    @Test
    public void opensOnTheAuthorizationPageAndGrantsTheTrialOnce() {
        // Online, as the page and its button require.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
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
}
