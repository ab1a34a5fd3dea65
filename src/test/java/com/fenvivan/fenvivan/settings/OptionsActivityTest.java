package com.fenvivan.fenvivan.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.apex.io.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui2.MmkvStore;
import app.util.AppSettings;
import app.util.NativeBridge;

/** The theme picker: the premium themes stay locked for an unpaid user; a paid pick is kept and read back. */
@RunWith(RobolectricTestRunner.class)
public class OptionsActivityTest {

    @After
    public void clear() {
        MmkvStore.defaultStore.removeValueForKey("AppTheme");
        NativeBridge.setPremium(false);
    }

    @Test
    public void themePickerKeepsItsValueAndLocksPremiumThemes() {
        OptionsActivity unpaid = start(27);
        click(unpaid, 3);
        assertFalse(MmkvStore.defaultStore.containsKey("AppTheme"));

        NativeBridge.setPremium(true);
        OptionsActivity paid = start(27);
        click(paid, 3);
        assertEquals(3, MmkvStore.defaultStore.decodeInt("AppTheme", -1));
        assertEquals(R.style.AppTheme_Four, AppSettings.getAppThemeResId());
    }

    private static OptionsActivity start(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OptionsActivity.class).putExtra("OptionsType", type);
        OptionsActivity activity = Robolectric.buildActivity(OptionsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void click(OptionsActivity activity, int position) {
        RecyclerView list = (RecyclerView) activity.binding.ˡˏˎ;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
