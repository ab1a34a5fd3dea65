package com.fenvivan.fenvivan.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.apex.io.R;
import com.fenvivan.fenvivan.database.EpgDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executors;

/** Adding an EPG source: blank fields are refused with the app's message; a filled form is stored, then edited. */
@RunWith(RobolectricTestRunner.class)
public class EpgSourceActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void close() throws Exception {
        EpgDatabase.closeInstance();
    }

    @Test
    public void addAndEditASource() throws Exception {
        EpgSourceActivity activity = Robolectric.buildActivity(EpgSourceActivity.class).setup().get();
        activity.save();
        assertEquals(activity.getString(R.string.error_field_blank), activity.binding.nameEdit.getError().toString());

        activity.binding.nameEdit.setText("Guide");
        activity.binding.urlEdit.setText("http://127.0.0.1:1/guide.xml");
        activity.save();
        settle();
        List<EpgSource> sources = sources();
        assertEquals(1, sources.size());
        assertEquals("Guide", sources.get(0).getEpgName());
        assertTrue(activity.isFinishing());

        Intent edit = new Intent(context, EpgSourceActivity.class).putExtra("id", sources.get(0).getId())
                .putExtra("name", "Guide").putExtra("url", "http://127.0.0.1:1/guide.xml").putExtra("is_active", true);
        EpgSourceActivity editor = Robolectric.buildActivity(EpgSourceActivity.class, edit).setup().get();
        editor.binding.nameEdit.setText("Guide 2");
        editor.save();
        settle();
        assertEquals("Guide 2", sources().get(0).getEpgName());
    }

    private List<EpgSource> sources() throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> EpgDatabase.getInstance(context).sourceDao().getAllSources(false)).get();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
