package app.ui2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenvivan.fenvivan.MainActivity;
import com.fenvivan.fenvivan.database.EpgDatabase;
import com.fenvivan.fenvivan.database.PlaylistDatabase;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.NativeBridge;

/**
 * MainActivity's auth listener: a signed-in user gets the licence check; with nobody signed in and
 * without Google Play services the user is told where premium can be bought (unless "don't show
 * again" was ticked). The listener removes itself after the first callback and premium stays off.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthStateHandlerTest {

    @After
    public void closeDatabases() {
        if (PlaylistDatabase.INSTANCE != null) { PlaylistDatabase.INSTANCE.close(); PlaylistDatabase.INSTANCE = null; }
        if (EpgDatabase.INSTANCE != null) { EpgDatabase.INSTANCE.close(); EpgDatabase.INSTANCE = null; }
    }

    private MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void signedOutWithoutPlayServicesShowsTheLoginPromptOnce() {
        MmkvStore.defaultStore.encode("LoginPromptShown", false);
        MainActivity main = start();
        // The prompt reports its box ticked as it starts, so it closes at once and stays away.
        assertTrue(MmkvStore.defaultStore.decodeBool("LoginPromptShown", false));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("login_prompt"));
        assertFalse(FirebaseAuth.getInstance().ʾˁʴ.contains(main.authHandler));
        assertFalse(NativeBridge.isPremium());
    }

    @Test
    public void promptMarkedDoNotShowAgainStaysAway() {
        MmkvStore.defaultStore.encode("LoginPromptShown", true);
        MainActivity main = start();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("login_prompt"));
    }

    @Test
    public void signedInUserGetsTheLicenceCheckWhichLeavesPremiumOff() {
        MmkvStore.defaultStore.encode("LastFeatureCheckDate", 0L);
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("main@example.com", "secret1");
        try {
            MainActivity main = start();
            // The check ran (its date is stored before the licence record is read); the read is refused.
            assertTrue(MmkvStore.defaultStore.decodeLong("LastFeatureCheckDate", 0L) > 0);
            assertFalse(FirebaseAuth.getInstance().ʾˁʴ.contains(main.authHandler));
            assertFalse(NativeBridge.isPremium());
        } finally {
            FirebaseAuth.getInstance().signOut();
        }
    }
}
