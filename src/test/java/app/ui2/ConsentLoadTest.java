package app.ui2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.media3.session.u2bcu2c6u2b4;

import com.google.android.gms.internal.consent_sdk.u2c8u2c6u2c7;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The consent form load (u2bcu2c6u2b4 kind 19) as the player screen starts it: consent is not required, so it is ready and applied. */
@RunWith(RobolectricTestRunner.class)
public class ConsentLoadTest {

    @Test
    public void consentUpdateMarksConsentReadyAndApplied() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConsentManager.ready = false;
        ConsentManager.consentApplied = false;
        ConsentManager manager = ConsentManager.getInstance();
        u2c8u2c6u2c7 consentInfo = manager.getConsentForm(activity);
        assertFalse(ConsentManager.ready);
        consentInfo.ʾˁʴ(activity, null, new u2bcu2c6u2b4(19, manager, activity, consentInfo), null);
        assertTrue(ConsentManager.ready);
        assertTrue(ConsentManager.consentApplied);
    }
}
