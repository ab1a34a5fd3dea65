package com.fenvivan.fenvivan.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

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

import app.util.NativeBridge;

/** Adding an EPG source: blank fields are refused with the app's message; a filled form is stored, then edited; a new order is kept. */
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

    @Test
    public void reorderedSourcesKeepTheirOrder() throws Exception {
        NativeBridge.setPremium(true);
        Executors.newSingleThreadExecutor().submit(() -> {
            EpgDatabase.getInstance(context).sourceDao().insertSource(new EpgSource("A", "http://127.0.0.1:1/a.xml", 24, true, 0));
            return EpgDatabase.getInstance(context).sourceDao().insertSource(new EpgSource("B", "http://127.0.0.1:1/b.xml", 24, true, 0));
        }).get();
        EpgFragment list = open();
        list.setEditMode(true, true);
        list.epgAdapter.onItemMove(1, 0);
        list.saveSorting();
        settle();
        settle();
        // Reopened, the screen shows them in the new order.
        assertEquals("B", ((EpgSource) open().epgAdapter.ʽˀˏ().get(0)).getEpgName());
    }

    @Test
    public void onATouchScreenTheSortDialogSaysToDrag() throws Exception {
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, true);
        Executors.newSingleThreadExecutor().submit(() -> EpgDatabase.getInstance(context).sourceDao()
                .insertSource(new EpgSource("A", "http://127.0.0.1:1/a.xml", 24, true, 0))).get();
        EpgFragment list = open();
        RecyclerView rows = list.binding.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) list.getParentFragmentManager().findFragmentByTag("sorting_edit");
        TextView message = dialog.getDialog().findViewById(R.id.custom_dialog_title);
        assertEquals(context.getString(R.string.sort_in_edit_mode_touch), message.getText().toString());
    }

    private static EpgFragment open() throws InterruptedException {
        EpgActivity activity = Robolectric.buildActivity(EpgActivity.class).setup().get();
        settle();
        return (EpgFragment) activity.getSupportFragmentManager().getFragments().get(0);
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
