package com.fenvivan.fenvivan.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.apex.io.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.NativeBridge;

/**
 * The signed-in page without a signed-in user: it signs out, turns
 * premium off and goes back to the authorization page.
 */
@RunWith(RobolectricTestRunner.class)
public class AccSignedInFragmentTest {

    @Test
    public void withoutAUserThePageSignsOutAndReturnsToAuthorization() {
        NativeBridge.setPremium(true);
        AccActivity activity = Robolectric.setupActivity(AccActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.acc_nav_host);
        NavController navController = host.getNavController();

        navController.navigate(R.id.accSignedInFragment);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.accAuthorizationFragment, navController.getCurrentDestination().getId());
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof AccAuthorizationFragment);
        assertFalse(NativeBridge.isPremium());
    }
}
