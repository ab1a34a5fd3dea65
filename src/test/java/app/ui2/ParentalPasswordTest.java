package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.apex.io.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.AppSettings;

/** The parental password dialog: set a password, a wrong one is refused, the right one turns it off. */
@RunWith(RobolectricTestRunner.class)
public class ParentalPasswordTest {

    @After
    public void clearPassword() {
        MmkvStore.defaultStore.removeValueForKey("Pwd");
    }

    @Test
    public void setVerifyAndRefuseAWrongPassword() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);

        ParentalControlDialog dialog = show(activity);
        ((EditText) dialog.binding.ᵔʻˏ).setText("12");
        ((EditText) dialog.binding.ˏˆˉ).setText("12");
        ((Button) dialog.binding.ʲʴʾ).performClick();
        // Too short: the app's message, nothing stored.
        assertEquals(activity.getString(R.string.error_small_password, 4), ((EditText) dialog.binding.ᵔʻˏ).getError().toString());
        assertFalse(AppSettings.hasPassword());
        ((EditText) dialog.binding.ᵔʻˏ).setText("1234");
        ((EditText) dialog.binding.ˏˆˉ).setText("1234");
        ((Button) dialog.binding.ʲʴʾ).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppSettings.hasPassword());
        // Stored only in its encoded form.
        assertNotEquals("1234", MmkvStore.defaultStore.decodeString("Pwd", ""));

        dialog = show(activity);
        ((EditText) dialog.binding.ˆיʾ).setText("4321");
        ((Button) dialog.binding.ʲʴʾ).performClick();
        assertEquals(activity.getString(R.string.error_incorrect_password), ((EditText) dialog.binding.ˆיʾ).getError().toString());
        assertTrue(AppSettings.hasPassword());

        ((EditText) dialog.binding.ˆיʾ).setText("1234");
        ((Button) dialog.binding.ʲʴʾ).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppSettings.hasPassword());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("parental_control_tag"));
    }

    private static ParentalControlDialog show(FragmentActivity activity) {
        ParentalControlDialog dialog = new ParentalControlDialog();
        dialog.show(activity.getSupportFragmentManager(), "parental_control_tag");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }
}
