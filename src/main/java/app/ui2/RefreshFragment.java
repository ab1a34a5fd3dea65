/*
 * Fragment base class that reapplies font and display scaling from AppUtils and DeviceUtils. It
 * does so on create, start, resume and every configuration change, so the fragment's context keeps
 * the app's scaling after lifecycle events or a rotation.
 */
package app.ui2;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.util.AppUtils;
import app.util.DeviceUtils;

public class RefreshFragment extends Fragment {

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        refresh();
    }

    /**
     * Does nothing when the fragment has no context, for example before it is attached.
     */
    public final void refresh() {
        if (getContext() != null) {
            AppUtils.applyFontScaling(getContext());
            DeviceUtils.applyScaling(getContext());
        }
    }

}
