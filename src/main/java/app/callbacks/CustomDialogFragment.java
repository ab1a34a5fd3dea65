/*
 * Shows a full-screen dialog in one of four forms, chosen by dialogType (1 gives a one-button
 * layout, any other value a two-button layout) and by rewardedMode. onAttach casts the host
 * activity or fragment to the callback interface for that form. onCreateDialog inflates the
 * matching layout into a binding, sets it up and hands its views to that callback.
 * DialogButtonClickListener objects then send clicks back through the fields set here. The
 * bindings exist only from onCreateDialog until onDestroyView, so orientation updates and click
 * handling depend on that span, and show may skip the dialog entirely when the host is a
 * SrcPlaylistActivity.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui2.ScreenFragment;
import app.files.filter.OneButtonDialogBinding;
import app.globalsearch.PopupDialog;
import app.ui.listeners.DismissTargetListener;
import app.util.AppUtils;
import app.util.DeviceUtils;
import app.views.ViewBinder;

import com.apex.io.R;
import com.google.android.gms.internal.ads.u2c6u2b3u2bd;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.playlists.SrcPlaylistActivity;

public final class CustomDialogFragment extends ScreenFragment {

    /**
     * onAttach sets exactly one of these four callback fields, picked by dialogType and
     * rewardedMode; the other three stay null. Click listeners and onCreateDialog read the field
     * that belongs to the current form.
     */
    public Marker channelListener;
    public CheckBoxDialogCallback promoListener;
    public DialogActions offerListener;
    public DialogCallbacks simpleCallback;
    /**
     * 1 selects the one-button layout and every other value the two-button layout; show alone also
     * tests for the value 2.
     */
    public final int dialogType;
    /**
     * Called from onDismiss after the framework's own handling; it may be null, in which case
     * nothing is forwarded.
     */
    public final DialogInterface.OnDismissListener dismissListener;
    public final boolean dismissOnTouch;
    /**
     * Each constructor sets only one of hostActivity and hostFragment; onAttach uses the activity
     * when it is non-null and falls back to the fragment otherwise.
     */
    public Activity hostActivity;
    public Fragment hostFragment;
    public final boolean rewardedMode;
    /**
     * Created and assigned in onCreateDialog; onCreateDialog also reads its context for inflation
     * and dp conversion.
     */
    public PopupDialog dialog;
    public u2c6u2b3u2bd twoButtonBinding;
    public OneButtonDialogBinding oneButtonBinding;
    // Set by nothing yet: a dialog is dismissed on pause only while this is true.
    public boolean cachedSkipDialog;

    /**
     * Activity-hosted form. The activity must implement the interface that onAttach picks for this
     * type and rewarded flag, or attaching throws.
     */
    public CustomDialogFragment(Activity activity, boolean rewarded, int type, boolean dismissOnTouchArg, DialogInterface.OnDismissListener listener) {
        hostActivity = activity;
        rewardedMode = rewarded;
        dialogType = type;
        dismissOnTouch = dismissOnTouchArg;
        dismissListener = listener;
    }

    /**
     * Fragment-hosted form. The DismissTargetListener is stored as the plain dismiss listener, and
     * the fragment must implement the interface that onAttach picks.
     */
    public CustomDialogFragment(Fragment fragment, boolean rewarded, int type, boolean dismissOnTouchArg, DismissTargetListener listener) {
        hostFragment = fragment;
        rewardedMode = rewarded;
        dialogType = type;
        dismissOnTouch = dismissOnTouchArg;
        dismissListener = listener;
    }

    @Override
    public final void onAttach(Context ctx) {
        super.onAttach(ctx);
        // The mapping is: type 1 rewarded to CheckBoxDialogCallback, type 1 plain to
        // DialogActions, other rewarded to Marker, other plain to DialogCallbacks. For example, an
        // activity host with type 2 and rewarded false ends up in simpleCallback.
        try {
            int type = dialogType;
            Activity activity = hostActivity;
            Fragment fragment = hostFragment;
            boolean rewarded = rewardedMode;
            if (type == 1) {
                if (activity != null) {
                    if (rewarded) {
                        promoListener = (CheckBoxDialogCallback) activity;
                    } else {
                        offerListener = (DialogActions) activity;
                    }
                } else if (rewarded) {
                    promoListener = (CheckBoxDialogCallback) fragment;
                } else {
                    offerListener = (DialogActions) fragment;
                }
            } else if (activity != null) {
                if (rewarded) {
                    channelListener = (Marker) activity;
                } else {
                    simpleCallback = (DialogCallbacks) activity;
                }
            } else if (rewarded) {
                channelListener = (Marker) fragment;
            } else {
                simpleCallback = (DialogCallbacks) fragment;
            }
        } catch (ClassCastException unused) {
            // A failed cast is rethrown with a message naming the context; the original exception
            // is not chained as the cause.
            throw new ClassCastException(ctx + " must implement NoticeDialogListener");
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Needs the binding for the current type, which exists only after onCreateDialog and
        // before onDestroyView; the binding for the other type is always null.
        if (dialogType == 1) {
            DeviceUtils.applyOrientation((ConstraintLayout) oneButtonBinding.root, newConfig.orientation);
        } else {
            DeviceUtils.applyOrientation((ConstraintLayout) twoButtonBinding.ᵔיʾ, newConfig.orientation);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the pause-dismiss flag, but only for the one-button rewarded form.
        if (dialogType == 1 && rewardedMode) {
            cachedSkipDialog = false;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Both bindings are dropped, so anything that reads them after this needs onCreateDialog
        // to run again first.
        oneButtonBinding = null;
        twoButtonBinding = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The framework's handling runs first, then the optional external listener gets the same
        // DialogInterface.
        super.onDismiss(dialogInterface);
        DialogInterface.OnDismissListener listener = dismissListener;
        if (listener != null) {
            listener.onDismiss(dialogInterface);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // While the flag is false the dialog survives pause and resume; only a true flag dismisses
        // it here.
        if (cachedSkipDialog) {
            dismiss();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        // Only the one-button rewarded form takes this path. It clears the flag, starts the
        // dialog, applies screen settings and then notifies promoListener.
        if (dialogType == 1 && rewardedMode) {
            cachedSkipDialog = false;
            super.onStart();
            applyScreenSettings();
            CheckBoxDialogCallback checkBoxDialogCallback = promoListener;
            if (checkBoxDialogCallback != null) {
                // The callback gets a freshly built CheckBox that is already checked, not the
                // checkbox from the layout. So on every start it sees a checked state, whatever
                // the on-screen box shows.
                android.widget.CheckBox box = new android.widget.CheckBox(getContext());
                box.setChecked(true);
                checkBoxDialogCallback.onCheckBoxChanged(this, box);
                // Both returns skip the trailing super.onStart, which this branch has already
                // called above.
                return;
            }
            return;
        }
        super.onStart();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context ctx = getContext();
        int theme = DeviceUtils.getDialogTheme(ctx);
        PopupDialog popupDialog = new PopupDialog(this, ctx, theme, 5);
        dialog = popupDialog;
        // The dialog is stored in the field before setup, and the inflation below uses its
        // context.
        AppUtils.setupFullscreenDialog(getActivity(), popupDialog);
        int type = dialogType;
        // Inflate the layout for the dialog type; a missing view aborts with its resource name
        inflateViews:
        {
            // Each lookup first sets missingId to the ID it is about to check, so a null result
            // leaves missingId naming that view. The one-button layout needs six views: check,
            // header, positive button, scroll view, separator and title.
            if (type == 1) {
                View view = LayoutInflater.from(dialog.getContext()).inflate(R.layout.popup_custom_dialog_one_button, null, false);
                int missingId = R.id.custom_dialog_check;
                CheckBox checkBox = (CheckBox) ViewBinder.findChildView(view, R.id.custom_dialog_check);
                if (checkBox != null) {
                    missingId = R.id.custom_dialog_header;
                    TextView header = (TextView) ViewBinder.findChildView(view, R.id.custom_dialog_header);
                    if (header != null) {
                        missingId = R.id.custom_dialog_positive_button;
                        Button positiveButton = (Button) ViewBinder.findChildView(view, R.id.custom_dialog_positive_button);
                        if (positiveButton != null) {
                            missingId = R.id.custom_dialog_scroll_view;
                            ScrollView scrollView = (ScrollView) ViewBinder.findChildView(view, R.id.custom_dialog_scroll_view);
                            if (scrollView != null) {
                                missingId = R.id.custom_dialog_separator;
                                View separator = ViewBinder.findChildView(view, R.id.custom_dialog_separator);
                                if (separator != null) {
                                    missingId = R.id.custom_dialog_title;
                                    TextView title = (TextView) ViewBinder.findChildView(view, R.id.custom_dialog_title);
                                    if (title != null) {
                                        OneButtonDialogBinding oneButtonDialogBinding = new OneButtonDialogBinding((ConstraintLayout) view, checkBox, header, positiveButton, scrollView, separator, title);
                                        oneButtonBinding = oneButtonDialogBinding;
                                        dialog.setContentView((ConstraintLayout) oneButtonDialogBinding.root);
                                        break inflateViews;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. For example, a layout with every view
                // except custom_dialog_separator stops with missingId equal to the separator's ID,
                // and the message shows its resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            // The two-button path repeats the same walk with seven views, adding
            // custom_dialog_negative_button between the header and the positive button.
            View view = LayoutInflater.from(dialog.getContext()).inflate(R.layout.popup_custom_dialog_two_buttons, null, false);
            int missingId = R.id.custom_dialog_check;
            android.widget.CheckBox checkBox = (android.widget.CheckBox) ViewBinder.findChildView(view, R.id.custom_dialog_check);
            if (checkBox != null) {
                missingId = R.id.custom_dialog_header;
                android.widget.TextView header = (android.widget.TextView) ViewBinder.findChildView(view, R.id.custom_dialog_header);
                if (header != null) {
                    missingId = R.id.custom_dialog_negative_button;
                    android.widget.Button negativeButton = (android.widget.Button) ViewBinder.findChildView(view, R.id.custom_dialog_negative_button);
                    if (negativeButton != null) {
                        missingId = R.id.custom_dialog_positive_button;
                        android.widget.Button positiveButton = (android.widget.Button) ViewBinder.findChildView(view, R.id.custom_dialog_positive_button);
                        if (positiveButton != null) {
                            missingId = R.id.custom_dialog_scroll_view;
                            android.widget.ScrollView scrollView = (android.widget.ScrollView) ViewBinder.findChildView(view, R.id.custom_dialog_scroll_view);
                            if (scrollView != null) {
                                missingId = R.id.custom_dialog_separator;
                                View separator = ViewBinder.findChildView(view, R.id.custom_dialog_separator);
                                if (separator != null) {
                                    missingId = R.id.custom_dialog_title;
                                    android.widget.TextView title = (android.widget.TextView) ViewBinder.findChildView(view, R.id.custom_dialog_title);
                                    if (title != null) {
                                        // The trailing 6 is passed to the binding constructor
                                        // unchanged.
                                        u2c6u2b3u2bd popupBinding = new u2c6u2b3u2bd((ConstraintLayout) view, checkBox, header, negativeButton, positiveButton, scrollView, separator, title, 6);
                                        twoButtonBinding = popupBinding;
                                        dialog.setContentView((ConstraintLayout) popupBinding.ᵔיʾ);
                                        break inflateViews;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // The window is resized only after its content has been set.
        dialog.getWindow().setLayout(-1, -1);
        // Applies the current orientation once at creation; onConfigurationChanged repeats the
        // same call on each later change.
        if (type == 1) {
            DeviceUtils.applyOrientation((ConstraintLayout) oneButtonBinding.root, getResources().getConfiguration().orientation);
        } else {
            DeviceUtils.applyOrientation((ConstraintLayout) twoButtonBinding.ᵔיʾ, getResources().getConfiguration().orientation);
        }
        // With dismissOnTouch set, a tap on the root view dismisses the dialog through listener
        // index 0 (one-button) or 1 (two-button).
        if (dismissOnTouch) {
            if (type == 1) {
                ((ConstraintLayout) oneButtonBinding.root).setOnClickListener(new DialogButtonClickListener(this, 0));
            } else {
                ((ConstraintLayout) twoButtonBinding.ᵔיʾ).setOnClickListener(new DialogButtonClickListener(this, 1));
            }
        }
        // Listener indices decide the click action: one-button positive gets 2 when rewarded and 3
        // otherwise. The two-button layout gives ᐧʿˡ index 4 or 6 and ʴˡˎ index 5 or 7.
        boolean rewarded = rewardedMode;
        if (type == 1) {
            if (rewarded) {
                ((Button) oneButtonBinding.positiveButton).setOnClickListener(new DialogButtonClickListener(this, 2));
            } else {
                ((Button) oneButtonBinding.positiveButton).setOnClickListener(new DialogButtonClickListener(this, 3));
            }
            ((Button) oneButtonBinding.positiveButton).requestFocus();
        } else {
            // Focus goes to ʴˡˎ here, but the rewarded two-button branch further down moves it to
            // ᐧʿˡ.
            if (rewarded) {
                ((Button) twoButtonBinding.ᐧʿˡ).setOnClickListener(new DialogButtonClickListener(this, 4));
                ((Button) twoButtonBinding.ʴˡˎ).setOnClickListener(new DialogButtonClickListener(this, 5));
            } else {
                ((Button) twoButtonBinding.ᐧʿˡ).setOnClickListener(new DialogButtonClickListener(this, 6));
                ((Button) twoButtonBinding.ʴˡˎ).setOnClickListener(new DialogButtonClickListener(this, 7));
            }
            ((Button) twoButtonBinding.ʴˡˎ).requestFocus();
        }
        // Rewarded forms show the header and checkbox and pad the scroll view at 16, 8, 16 and 0
        // dp (start, top, end, bottom). Plain forms hide both views and use 16 dp on all four
        // sides.
        if (type == 1) {
            if (rewarded) {
                ((TextView) oneButtonBinding.header).setVisibility(View.VISIBLE);
                ((CheckBox) oneButtonBinding.checkBox).setVisibility(View.VISIBLE);
                ((ScrollView) oneButtonBinding.scrollView).setPaddingRelative(
                        AppUtils.dpToPx(dialog.getContext(), 16.0F),
                        AppUtils.dpToPx(dialog.getContext(), 8.0F),
                        AppUtils.dpToPx(dialog.getContext(), 16.0F),
                        AppUtils.dpToPx(dialog.getContext(), 0.0F));
            } else {
                ((TextView) oneButtonBinding.header).setVisibility(View.GONE);
                ((CheckBox) oneButtonBinding.checkBox).setVisibility(View.GONE);
                ((ScrollView) oneButtonBinding.scrollView).setPaddingRelative(
                        AppUtils.dpToPx(dialog.getContext(), 16.0F),
                        AppUtils.dpToPx(dialog.getContext(), 16.0F),
                        AppUtils.dpToPx(dialog.getContext(), 16.0F),
                        AppUtils.dpToPx(dialog.getContext(), 16.0F));
            }
        } else if (rewarded) {
            ((TextView) twoButtonBinding.ˌˇˑ).setVisibility(View.VISIBLE);
            ((CheckBox) twoButtonBinding.ˡˏˎ).setVisibility(View.VISIBLE);
            ((ScrollView) twoButtonBinding.יˉˁ).setPaddingRelative(
                    AppUtils.dpToPx(dialog.getContext(), 16.0F),
                    AppUtils.dpToPx(dialog.getContext(), 8.0F),
                    AppUtils.dpToPx(dialog.getContext(), 16.0F),
                    AppUtils.dpToPx(dialog.getContext(), 0.0F));
        } else {
            ((TextView) twoButtonBinding.ˌˇˑ).setVisibility(View.GONE);
            ((CheckBox) twoButtonBinding.ˡˏˎ).setVisibility(View.GONE);
            ((ScrollView) twoButtonBinding.יˉˁ).setPaddingRelative(
                    AppUtils.dpToPx(dialog.getContext(), 16.0F),
                    AppUtils.dpToPx(dialog.getContext(), 16.0F),
                    AppUtils.dpToPx(dialog.getContext(), 16.0F),
                    AppUtils.dpToPx(dialog.getContext(), 16.0F));
        }
        // Callbacks get the views only after layout, listeners and padding are set, so any text or
        // state they apply overrides these defaults.
        if (type == 1) {
            if (rewarded) {
                CheckBoxDialogCallback callback = promoListener;
                OneButtonDialogBinding binding = oneButtonBinding;
                callback.bindViews(this, (TextView) binding.header, (TextView) binding.title,
                        (CheckBox) binding.checkBox, (Button) binding.positiveButton);
            } else {
                DialogActions actions = offerListener;
                OneButtonDialogBinding binding = oneButtonBinding;
                actions.bindViews(this, (TextView) binding.title, (Button) binding.positiveButton);
            }
        } else if (rewarded) {
            // Rewarded premium hint of the channel details screen
            u2c6u2b3u2bd binding = twoButtonBinding;
            TextView header = (TextView) binding.ˌˇˑ;
            TextView title = (TextView) binding.ˏʲˇ;
            CheckBox checkBox = (CheckBox) binding.ˡˏˎ;
            Button yesButton = (Button) binding.ᐧʿˡ;
            // The no button is held as a TextView because only its text is set.
            TextView noButton = (Button) binding.ʴˡˎ;
            header.setText(R.string.hint);
            title.setText(R.string.support_us_activate_demo_suggestion);
            yesButton.setText(R.string.title_yes);
            noButton.setText(R.string.title_no);
            // Overrides the earlier focus on ʴˡˎ, so the rewarded two-button hint opens with the
            // yes button focused.
            yesButton.requestFocus();
            checkBox.setText(R.string.app_do_not_show_again);
            // The checkbox always starts unchecked; listener cases 4 and 5 read it at click time
            // to decide whether to store the hint flag.
            checkBox.setChecked(false);
        } else {
            // Marker is not consulted in the rewarded two-button branch above, whose texts are
            // fixed there. This plain branch instead lets DialogCallbacks fill the title and both
            // buttons.
            DialogCallbacks callbacks = simpleCallback;
            u2c6u2b3u2bd binding = twoButtonBinding;
            TextView title = (TextView) binding.ˏʲˇ;
            callbacks.bindButtons(this, title, (Button) binding.ᐧʿˡ, (Button) binding.ʴˡˎ);
            // The default title is used only when the callback left the title empty.
            if (title.getText().length() == 0) {
                title.setText(R.string.data_has_been_changed);
            }
        }
        return dialog;
    }

    @Override
    public final void show(FragmentManager fm, String tag) {
        // The tag check compares only the string's hashCode against a fixed value, so any tag with
        // that hash matches.
        boolean rewardedSingle = this.dialogType == 1 && this.rewardedMode;
        boolean matchesTag = this.dialogType == 2 && !this.rewardedMode && tag != null && tag.hashCode() == 2058511044;
        if (rewardedSingle) {
            Activity activity = hostActivity;
            // For a SrcPlaylistActivity host, save(true) runs instead of showing the dialog, and
            // nothing is added to the FragmentManager.
            if (activity instanceof SrcPlaylistActivity) {
                ((SrcPlaylistActivity) activity).save(true);
                return;
            } else {
                // Resets the pause-dismiss flag before the dialog is committed.
                cachedSkipDialog = false;
                super.show(fm, tag);
                return;
            }
        }
        if (matchesTag) {
            Activity activity = hostActivity;
            if (activity instanceof SrcPlaylistActivity) {
                ((SrcPlaylistActivity) activity).save(true);
                return;
            }
        }
        // Every other form, and a matching tag with a host other than SrcPlaylistActivity, shows
        // the dialog normally.
        super.show(fm, tag);
    }

    /** Shows the dialog (DialogFragment.show) under the name some callers use. */
    public final void showDialog(androidx.fragment.app.FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
