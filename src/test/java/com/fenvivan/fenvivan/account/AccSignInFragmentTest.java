package com.fenvivan.fenvivan.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The sign-in page: invalid input is refused before any request. */
@RunWith(RobolectricTestRunner.class)
public class AccSignInFragmentTest {

    private AccSignInFragment open() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        AccSignInFragment fragment = new AccSignInFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void invalidInputIsRefusedBeforeAnyRequest() {
        AccSignInFragment fragment = open();
        fragment.binding.email.setText("not-an-email");
        fragment.binding.password.setText("123");
        fragment.binding.signInButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Invalid email", fragment.binding.email.getError().toString());
        assertEquals("At least 6 characters", fragment.binding.password.getError().toString());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void signingInKeepsTheFormShownWhileItWaits() {
        AccSignInFragment fragment = open();
        fragment.showLoading(null, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.VISIBLE, fragment.binding.layout.getVisibility());
    }
}
