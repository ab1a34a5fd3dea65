package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.apex.io.R;

/**
 * View binding of activity_settings_list, the toolbar, list and progress overlay shared by the
 * more-settings, parental control, help and data deletion screens.
 */
public final class SettingsListBinding {

    public final ConstraintLayout root;
    public final Toolbar toolbar;
    public final ListView list;
    public final ProgressViewBinding progressView;

    public SettingsListBinding(ConstraintLayout root, Toolbar toolbar, ListView list, ProgressViewBinding progressView) {
        this.root = root;
        this.toolbar = toolbar;
        this.list = list;
        this.progressView = progressView;
    }

    public static SettingsListBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_settings_list, null, false);
        int id = R.id.settings_list_toolbar;
        Toolbar toolbar = view.findViewById(id);
        if (toolbar != null) {
            id = R.id.settings_list_view;
            ListView list = view.findViewById(id);
            if (list != null) {
                id = R.id.settings_list_progress_view;
                View progress = view.findViewById(id);
                if (progress != null) {
                    return new SettingsListBinding((ConstraintLayout) view, toolbar, list, ProgressViewBinding.bind(progress));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
