package app.navigation;

import android.app.Dialog;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apex.io.R;

import app.bridge.ComponentHolder;
import app.decoration.ListDividerDecoration;
import app.ui2.ScreenFragment;
import app.util.AppConfigCache;
import app.util.DeviceUtils;

import java.util.ArrayList;

/**
 * Full-screen dialog listing entries. entries and pathListener must be set before onCreateDialog,
 * because they are handed to the adapter there.
 */
public class FileManagerDialog extends ScreenFragment {

    public ArrayList entries;
    public PathListener pathListener;
    public LoadingDialog dialog;
    public ComponentHolder binding;

    @Override
    public Dialog onCreateDialog() {

        FragmentActivity activity = requireActivity();
        int screenMode = DeviceUtils.getScreenMode(requireActivity());
        dialog = new LoadingDialog(activity, screenMode);
        AppConfigCache.setupFullscreenDialog(getActivity(), dialog);

        binding = ComponentHolder.inflateSettings(LayoutInflater.from(dialog.getContext()));
        dialog.setContentView((ConstraintLayout) binding.primary);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // If the host is gone or finishing, the dialog is returned without toolbar or list setup.
        if (getActivity() == null || getActivity().isFinishing())
        {
            refreshLayout(false,false);
            return dialog;
        }

        DeviceUtils.applyOrientation((ConstraintLayout) binding.primary, getResources().getConfiguration().orientation);

        ((Toolbar) binding.quinary).setTitle(getResources().getString(R.string.app_file_manager));
        // Tablets get no close icon on the toolbar. The listener is still attached below.
        if (DeviceUtils.isTablet(dialog.getContext())) {
            ((Toolbar) binding.quinary).setNavigationIcon(null);
        }
        else {
            ((Toolbar) binding.quinary).setNavigationIcon(R.drawable.ic_24_close);
        }
        DeviceUtils.applyToolbarTheme(dialog.getContext(), (Toolbar) binding.quinary);

        ((Toolbar) binding.quinary).setNavigationOnClickListener(new DialogButtonListener(this, 1));
        ((ConstraintLayout) binding.primary).setOnClickListener(new DialogButtonListener(this, 0));


        ((RecyclerView) binding.tertiary).setLayoutManager(new LinearLayoutManager(dialog.getContext()));
        ListDividerDecoration decoration = new ListDividerDecoration(dialog.getContext(), RecyclerView.VERTICAL, false);
        ((RecyclerView) binding.tertiary).addItemDecoration(decoration);
        OptionsAdapter adapter = new OptionsAdapter(this);
        ((RecyclerView) binding.tertiary).setAdapter(adapter);
        // The adapter receives the same list reference, not a copy.
        adapter.items = entries;
        adapter.pathListener = pathListener;
        adapter.refreshItems();

        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same refresh call as on configuration change and on the early return.
        refreshLayout(false,false);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Views are dropped with the view, so later code touching binding must expect null.
        binding = null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        refreshLayout(false,false);
    }
}
