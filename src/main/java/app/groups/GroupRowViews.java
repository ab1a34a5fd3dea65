/*
 * Looks up a group row's five child views by id once, when built from an inflated row, so later
 * binds reuse the references instead of searching the row again; an id missing from the layout
 * leaves its field null.
 */
package app.groups;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.apex.io.R;

public final class GroupRowViews {
    public final TextView nameView;
    public final TextView countView;
    public final FrameLayout backgroundView;
    public final ProgressBar progressBar;
    public final ImageView imageView;

    public GroupRowViews(View row) {
        nameView = row.findViewById(R.id.list_name);
        countView = row.findViewById(R.id.list_more);
        backgroundView = row.findViewById(R.id.list_background);
        progressBar = row.findViewById(R.id.list_progress);
        imageView = row.findViewById(R.id.list_image);
    }
}
