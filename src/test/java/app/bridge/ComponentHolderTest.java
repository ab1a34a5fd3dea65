package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import org.robolectric.RuntimeEnvironment;

import com.apex.io.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import databinding.ProgressViewBinding;

/** The merged holder's settings-screen binding (kind 15) finds the settings views in its slots. */
@RunWith(RobolectricTestRunner.class)
public class ComponentHolderTest {

    @Test
    public void inflateSettingsBindsTheSettingsViews() {
        Application app = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat));

        ComponentHolder holder = ComponentHolder.inflateSettings(inflater);

        assertEquals(15, holder.kind);
        assertTrue(holder.primary instanceof ConstraintLayout);
        assertEquals(R.id.settings_list, ((ListView) holder.secondary).getId());
        assertEquals(R.id.settings_loading_view, ((FrameLayout) holder.quaternary).getId());
        assertNotNull(((ProgressViewBinding) holder.tertiary).title);
        assertEquals(R.id.settings_toolbar, ((Toolbar) holder.quinary).getId());
    }
}
