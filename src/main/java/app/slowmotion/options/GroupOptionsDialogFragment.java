/*
 * Full-screen dialog fragment offering actions for one group: toggling its parental block and
 * editing its name. onCreateDialog inflates the layout, builds the binding, and sets the toolbar,
 * labels and dimming from the group's block state, parentalEnabled and premium status, then wires
 * OptionClickListener types 0 to 3. The caller must set group (and parentalEnabled) before the
 * dialog is created, otherwise an error toast is shown and the dialog is closed at once. On
 * dismissal, pendingChange is compared with the current state: a changed block state is applied
 * one second later through an RxJava Completable, and a changed display name refreshes the groups
 * list.
 */
package app.slowmotion.options;

import android.app.Dialog;
import android.os.Bundle;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.session.u1427u2be;

import com.apex.io.R;
import com.fenvivan.fenvivan.groups.Group;

import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import app.dispatch2.GroupOptionsBinding;
import app.groups.GroupFragmentCallback;
import app.groups.GroupToggleAction;
import app.groups.GroupsFragment;
import app.playback.BlockManager;
import app.playback.DisplayNameStore;
import app.ui2.ScreenFragment;
import app.util.AppUtils;
import app.util.DeviceUtils;
import app.util.NativeBridge;
import app.util.StreamUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class GroupOptionsDialogFragment extends ScreenFragment {
    /**
     * Created in onCreateDialog; the click listeners hide it or send it a back press.
     */
    public Dialog dialog;
    /**
     * Set only when every required view is found, and cleared in onDestroyView, so
     * onConfigurationChanged assumes the view still exists.
     */
    public GroupOptionsBinding binding;
    /**
     * Must be set before the dialog is created; when null, onCreateDialog takes the error path.
     */
    public Group group;
    /**
     * Decides whether the parental button is fully shown and whether clicking it does anything.
     */
    public boolean parentalEnabled;
    /**
     * Snapshot of the group's block state and name, read in onDismiss to detect what the user
     * changed.
     */
    public GroupToggleAction pendingChange;

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the layout for the new orientation without recreating the dialog.
        DeviceUtils.applyOrientation((ConstraintLayout) binding.root, newConfig.orientation);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Without a snapshot there is nothing to compare, so dismissal has no further effect.
        GroupToggleAction toggleAction = this.pendingChange;
        if (toggleAction != null) {
            GroupsFragment groupsFragment = toggleAction.owner;
            Group group = toggleAction.group;
            boolean wasBlocked = toggleAction.enabled;
            String previousName = toggleAction.groupName;
            Logger logger = GroupsFragment.LOG;
            // The default playlist's source, with the group's type and name, is the key
            // BlockManager uses for block state.
            String source = StreamUtils.getDefaultPlaylist().getSource();
            boolean isBlocked = BlockManager.isGroupBlocked(group.getType(), source, group.getName());
            // For example, a group saved as unblocked (false) that is now blocked (true) triggers
            // the update; the overlay lives in the activity binding, so it is skipped when the
            // activity is missing or finishing.
            if (wasBlocked != isBlocked && groupsFragment.mainActivity != null && !groupsFragment.mainActivity.isFinishing()) {
                // Show the waiting overlay while the changed block state is applied
                ((ConstraintLayout) (groupsFragment.mainActivity.binding.loadingHolder).first).setVisibility(View.VISIBLE);
                ((TextView) (groupsFragment.mainActivity.binding.loadingHolder).second).setText(R.string.please_wait);
                ((ConstraintLayout) (groupsFragment.mainActivity.binding.loadingHolder).first).requestFocus();
                // The new action carries the current block state so the delayed work applies the
                // state the user chose.
                GroupToggleAction toggleAction2 = new GroupToggleAction(groupsFragment, source, group, isBlocked);
                // The action runs as the Completable's subscribe logic, so nothing happens until
                // the delayed subscription fires.
                Completable observable = Completable.create(toggleAction2);
                TimeUnit unit = TimeUnit.SECONDS;
                // The change is applied one second later, off the main thread.
                Completable delayed = observable.delaySubscription(1L, unit, Schedulers.io());
                u1427u2be resultHandler = new u1427u2be(groupsFragment, group, isBlocked);
                GroupFragmentCallback groupFragmentCallback = new GroupFragmentCallback(groupsFragment, 5);
                // Success refreshes the groups list; a failure (type 5) hides the waiting overlay.
                Disposable counting = delayed.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(resultHandler, groupFragmentCallback::accept);
                // The subscription is kept on the groups fragment, which outlives this dialog.
                groupsFragment.pendingRequest = counting;
            }
            // The edit-name dialog may have renamed the group; a different name than the snapshot
            // means list rows need redrawing.
            String displayName = DisplayNameStore.getGroupDisplayName(group);
            if (!previousName.equals(displayName)) {
                BaseAdapter adapter = groupsFragment.groupListAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Closing on pause keeps the dialog from surviving backgrounding and still runs the
        // dismissal checks.
        dismiss();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The theme is chosen for the current device before the content view is set.
        this.dialog = new Dialog(requireContext(), DeviceUtils.themeFor(getContext()));
        AppUtils.setupFullscreenDialog(getActivity(), this.dialog);
        View view = LayoutInflater.from(this.dialog.getContext()).inflate(R.layout.fragment_group_options, null, false);
        // Id of the view looked up last, reported when that view is missing
        int missingId = R.id.channel_options_separator_one;
        // Each lookup that succeeds moves missingId on to the next view, so a failure reports the
        // first view that was not found; if only the toolbar is missing, the error names
        // group_options_toolbar.
        View separator = view.findViewById(R.id.channel_options_separator_one);
        if (separator != null) {
            missingId = R.id.group_options_edit_name_button;
            Button editNameButton = (Button) view.findViewById(R.id.group_options_edit_name_button);
            if (editNameButton != null) {
                missingId = R.id.group_options_parental_button;
                Button parentalButton = (Button) view.findViewById(R.id.group_options_parental_button);
                if (parentalButton != null) {
                    missingId = R.id.group_options_parental_text_view;
                    TextView parentalTextView = (TextView) view.findViewById(
                            R.id.group_options_parental_text_view);
                    if (parentalTextView != null) {
                        missingId = R.id.group_options_toolbar;
                        Toolbar toolbar = (Toolbar) view.findViewById(R.id.group_options_toolbar);
                        if (toolbar != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            this.binding = new GroupOptionsBinding(root, separator, editNameButton, parentalButton,
                                    parentalTextView, toolbar);
                            this.dialog.setContentView(root);
                            // Forces the window to fill the screen in both directions once a
                            // window exists.
                            if (this.dialog.getWindow() != null) {
                                this.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            }
                            // The dialog is only configured when the group is known and the
                            // activity is still alive; otherwise the error branch below is taken.
                            if (this.dialog != null && getActivity() != null && !getActivity().isFinishing() && this.binding != null && this.group != null) {
                                DeviceUtils.applyOrientation((ConstraintLayout) this.binding.root, getResources().getConfiguration().orientation);
                                ((Toolbar) this.binding.toolbar).setTitle(StreamUtils.getGroupTitle(getContext(), this.group, NativeBridge.isPremium()));
                                // Tablets get no close icon in the toolbar; other devices get a
                                // close icon that acts as back.
                                if (DeviceUtils.isTablet(this.dialog.getContext())) {
                                    ((Toolbar) this.binding.toolbar).setNavigationIcon(null);
                                } else {
                                    ((Toolbar) this.binding.toolbar).setNavigationIcon(R.drawable.ic_24_close);
                                }
                                // After styling, clicks are wired by type: root 0 dismisses,
                                // navigation 1 acts as back, parental button 2, edit-name button
                                // 3.
                                DeviceUtils.applyToolbarStyle(this.dialog.getContext(), (Toolbar) this.binding.toolbar);
                                ((ConstraintLayout) this.binding.root).setOnClickListener(new OptionClickListener(this, 0));
                                ((Toolbar) this.binding.toolbar).setNavigationOnClickListener(new OptionClickListener(this, 1));
                                ((Button) this.binding.parentalButton).setOnClickListener(new OptionClickListener(this, 2));
                                ((Button) this.binding.editNameButton).setOnClickListener(new OptionClickListener(this, 3));
                                // 16 dp is converted to pixels; with parental control off, bottom
                                // padding drops to 0 so the explanation text sits right under the
                                // dimmed button.
                                int padding = AppUtils.dpToPx(getContext(), 16.0F);
                                if (this.parentalEnabled) {
                                    ((Button) this.binding.parentalButton).setPaddingRelative(padding, padding, padding, padding);
                                    ((Button) this.binding.parentalButton).setAlpha(1.0F);
                                    ((TextView) this.binding.parentalTextView).setVisibility(View.GONE);
                                } else {
                                    ((Button) this.binding.parentalButton).setPaddingRelative(padding, padding, padding, 0);
                                    ((Button) this.binding.parentalButton).setAlpha(0.4F);
                                    ((TextView) this.binding.parentalTextView).setText(R.string.app_turn_on_parental_control_before_use);
                                    ((TextView) this.binding.parentalTextView).setVisibility(View.VISIBLE);
                                }
                                // The edit-name button is dimmed to 0.4 for non-premium users but
                                // stays clickable, showing a premium-only toast.
                                if (NativeBridge.isPremium()) {
                                    ((Button) this.binding.editNameButton).setAlpha(1.0F);
                                } else {
                                    ((Button) this.binding.editNameButton).setAlpha(0.4F);
                                }
                                // The label shows unblock only when parental control is on and the
                                // group is currently blocked; in every other case it shows block.
                                if (this.parentalEnabled) {
                                    String playlist = StreamUtils.getDefaultPlaylist().getSource();
                                    if (BlockManager.isGroupBlocked(this.group.getType(), playlist, this.group.getName())) {
                                        ((Button) this.binding.parentalButton).setText(R.string.parental_control_unblock_group);
                                    } else {
                                        ((Button) this.binding.parentalButton).setText(R.string.parental_control_block_group);
                                    }
                                } else {
                                    ((Button) this.binding.parentalButton).setText(R.string.parental_control_block_group);
                                }
                                ((Button) this.binding.editNameButton).setText(R.string.billing_device_edit_name);
                            } else {
                                // Error path: a toast is shown, then the dismissal logic runs
                                // straight away so the dialog does not stay open half-built.
                                DeviceUtils.showToast(getContext(), 0, getString(R.string.error_something_went_wrong));
                                if (this.dialog != null) {
                                    onDismiss(this.dialog);
                                } else {
                                    dismiss();
                                }
                            }
                            // The dialog is returned from both the configured path and the error
                            // path.
                            return this.dialog;
                        }
                    }
                }
            }
        }
        // Only reached when a lookup failed; missingId names the first view that was absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
