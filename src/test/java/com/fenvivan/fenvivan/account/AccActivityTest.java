package com.fenvivan.fenvivan.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.NativeBridge;

/** The account screen opens on its authorization page; "try free" grants the demo premium once. */
@RunWith(RobolectricTestRunner.class)
public class AccActivityTest {

    @Test
    public void opensOnTheAuthorizationPageAndGrantsTheTrialOnce() {
        AccActivity activity = Robolectric.setupActivity(AccActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(com.apex.io.R.id.acc_nav_host);
        Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(page instanceof AccAuthorizationFragment);
        AccAuthorizationFragment authorization = (AccAuthorizationFragment) page;

        assertFalse(NativeBridge.isPremium());
        authorization.grantDemoPremium();
        assertTrue(NativeBridge.isPremium());
        assertTrue(NativeBridge.isTryFreeUsed() || ((Button) authorization.viewBinding.ʾˁʴ).getVisibility() == View.GONE);

        // The trial is granted once: after it expires, trying again gives nothing.
        NativeBridge.setPremiumExpiry(0L);
        authorization.grantDemoPremium();
        assertFalse(NativeBridge.isPremium());
    }
}
