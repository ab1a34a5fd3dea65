/*
 * Handles taps on the playlist source screen, with actionIndex choosing the action: opening
 * OptionsActivity with an OptionsType extra (6, 3, 4, or 17 by default), flipping a row's switch,
 * showing a confirmation dialog, opening the file manager, going back, or switching between all
 * EPGs and a selected set.
 */
package app.navigation;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.fenvivan.fenvivan.playlists.SrcPlaylistActivity;
import com.fenvivan.fenvivan.settings.OptionsActivity;

import app.callbacks.CustomDialogFragment;
import app.util.DeviceUtils;

public final class SrcPlaylistClickListener implements View.OnClickListener {

    public final SrcPlaylistActivity activity;
    public final int actionIndex;

    public SrcPlaylistClickListener(SrcPlaylistActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any actionIndex not listed, negatives included, falls to the default and opens
        // OptionsActivity with OptionsType 17.
        switch (this.actionIndex) {
            case 0: {
                Intent intent = new Intent(activity, OptionsActivity.class);
                intent.putExtra("OptionsType", 6);
                activity.startActivity(intent);
                break;
            }
            case 1: {
                SwitchMaterial firstSwitch = activity.views.enabledHolder.toggle;
                // Inverts the switch's current checked state rather than setting a fixed value.
                firstSwitch.setChecked(!firstSwitch.isChecked());
                break;
            }
            case 2: {
                SwitchMaterial secondSwitch = activity.views.loadEpgHolder.toggle;
                secondSwitch.setChecked(!secondSwitch.isChecked());
                break;
            }
            case 3: {
                Intent intent = new Intent(activity, OptionsActivity.class);
                intent.putExtra("OptionsType", 3);
                activity.startActivity(intent);
                break;
            }
            case 4:
                // The tag lets the fragment manager identify this dialog later.
                new CustomDialogFragment(activity, false, 2, true, null)
                        .show(activity.getSupportFragmentManager(), "PlaylistDeleteTag");
                break;
            case 5: {
                Intent intent = new Intent(activity, OptionsActivity.class);
                intent.putExtra("OptionsType", 4);
                activity.startActivity(intent);
                break;
            }
            case 6:
                // Tablets get a dialog built with the same arguments as the delete case but a
                // different tag; other devices open the file manager directly.
                if (DeviceUtils.isTablet(activity)) {
                    new CustomDialogFragment(activity, false, 2, true, null)
                            .show(activity.getSupportFragmentManager(), "FileManagerAlertTag");
                } else {
                    activity.openFileManager();
                }
                break;
            case 7:
                activity.onBackPressed();
                break;
            case 8:
                // Turning use-all off reveals the selected-EPG section and turning it on hides it;
                // the layout task is posted to the scroll view so it runs after the visibility
                // change, with mode 0 or 1 to match.
                if (activity.views.useAllEpgsHolder.toggle.isChecked()) {
                    activity.views.useAllEpgsHolder.toggle.setChecked(false);
                    activity.views.useSelectedEpgsHolder.root.setVisibility(View.VISIBLE);
                    activity.views.scrollView.post(new SrcPlaylistLayoutTask(activity, 0));
                } else {
                    activity.views.useAllEpgsHolder.toggle.setChecked(true);
                    activity.views.useSelectedEpgsHolder.root.setVisibility(View.GONE);
                    activity.views.scrollView.post(new SrcPlaylistLayoutTask(activity, 1));
                }
                // selectedEpgs is static and cleared on both paths, so each switch of mode drops
                // any earlier selection for every instance.
                SrcPlaylistActivity.selectedEpgs.clear();
                break;
            default: {
                Intent intent = new Intent(activity, OptionsActivity.class);
                intent.putExtra("OptionsType", 17);
                activity.startActivity(intent);
                break;
            }
        }
    }
}
