/*
 * Builds a full-screen dialog whose body is a vertical, divided list driven by OptionsAdapter,
 * which is handed the fileManagers list and pathListener before refreshItems is called. The dialog
 * closes itself on pause, on any configuration change, on a tap on the toolbar navigation icon and
 * on a tap on the root layout, so it never outlives a backgrounding or rotation. The binding is
 * held only while the view exists and is cleared in onDestroyView.
 */
package app.navigation;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apex.io.R;
import com.apex.io.databinding.PopupFileManagerBinding;

import app.ui2.ScreenFragment;
import app.util.AppUtils;
import app.util.DeviceUtils;

import java.util.ArrayList;

/**
 * Full-screen dialog listing entries. fileManagers and pathListener must be set before onCreateDialog,
 * because they are handed to the adapter there.
 */
public class FileManagerDialog extends ScreenFragment {

    public ArrayList fileManagers;
    public PathListener pathListener;
    public Dialog dialog;
    public PopupFileManagerBinding binding;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        FragmentActivity activity = requireActivity();
        int screenMode = DeviceUtils.getScreenMode(requireActivity());
        // The int from getScreenMode goes into the Dialog constructor's theme slot, so it must be
        // a style resource id.
        dialog = new Dialog(activity, screenMode);
        AppUtils.setupFullscreenDialog(getActivity(), dialog);

        binding = PopupFileManagerBinding.inflate(LayoutInflater.from(dialog.getContext()));
        dialog.setContentView((ConstraintLayout) binding.root);

        // getWindow can be null; when present the window is stretched to match the parent in both
        // directions.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // If the host activity is gone or finishing, the dialog is dismissed and returned with no
        // toolbar setup and no adapter, so pathListener is never wired in that case.
        if (getActivity() == null || getActivity().isFinishing())
        {
            dismiss();
            return dialog;
        }

        DeviceUtils.applyOrientation((ConstraintLayout) binding.root, getResources().getConfiguration().orientation);

        ((Toolbar) binding.toolbar).setTitle(getResources().getString(R.string.app_file_manager));
        // Tablets get no navigation icon, which leaves the root-layout tap as the only way to
        // close; other devices show a close icon.
        if (DeviceUtils.isTablet(dialog.getContext())) {
            ((Toolbar) binding.toolbar).setNavigationIcon(null);
        }
        else {
            ((Toolbar) binding.toolbar).setNavigationIcon(R.drawable.ic_24_close);
        }
        DeviceUtils.applyToolbarTheme(dialog.getContext(), (Toolbar) binding.toolbar);

        ((Toolbar) binding.toolbar).setNavigationOnClickListener(v -> dismiss());
        ((ConstraintLayout) binding.root).setOnClickListener(v -> dismiss());


        ((RecyclerView) binding.list).setLayoutManager(new LinearLayoutManager(dialog.getContext()));
        DividerItemDecoration decoration = new DividerItemDecoration(dialog.getContext(), RecyclerView.VERTICAL);
        ((RecyclerView) binding.list).addItemDecoration(decoration);
        // The adapter is attached first and filled afterwards; refreshItems must come after both
        // items and pathListener are assigned so the first render sees them.
        OptionsAdapter adapter = new OptionsAdapter(this);
        ((RecyclerView) binding.list).setAdapter(adapter);
        adapter.items = fileManagers;
        adapter.pathListener = pathListener;
        adapter.refreshItems();

        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing on pause means the dialog is never restored when the user returns.
        dismiss();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Dropping the binding releases the inflated views once the fragment's view is destroyed.
        binding = null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // The dialog is closed instead of re-laid out for the new orientation.
        dismiss();
    }
}
