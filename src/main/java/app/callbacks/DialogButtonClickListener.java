/*
 * Handles clicks on the root view and buttons of CustomDialogFragment, using an index chosen in
 * onCreateDialog to pick the action. The action is to dismiss, to forward to the fragment's
 * callback for that form, or, for the rewarded premium hint, to act directly. It reads the
 * fragment's public fields at click time, so the binding and callback it uses must still be set
 * when the click arrives.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import app.ui2.MmkvStore;
import app.util.AppSettings;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenvivan.fenvivan.account.AccActivity;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

public final class DialogButtonClickListener implements View.OnClickListener {

    public final CustomDialogFragment dialog;
    /**
     * Indices 0 and 1 are root taps and 2 and 3 one-button presses; 4 to 7 are two-button presses.
     * Any value not matched by a case, including 7, runs the default branch.
     */
    public final int index;

    public DialogButtonClickListener(CustomDialogFragment fragment, int i) {
        index = i;
        dialog = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = index;
        CustomDialogFragment customDialogFragment = dialog;
        switch (i) {
            case 0:
                customDialogFragment.dismiss();
                return;
            case 1:
                customDialogFragment.dismiss();
                return;
            case 2:
                // Passes the checkbox from the layout with its current state, unlike onStart,
                // which passes a new checked one.
                customDialogFragment.promoListener.onCheckBoxChanged(customDialogFragment, (CheckBox) customDialogFragment.oneButtonBinding.checkBox);
                return;
            case 3:
                customDialogFragment.offerListener.onConfirmClick(customDialogFragment);
                return;
            case 4: {
                // The cast requires channelListener to be a ChannelDetailsActivity, which holds
                // only when that activity hosts the dialog.
                ChannelDetailsActivity activity = (ChannelDetailsActivity) customDialogFragment.channelListener;
                CheckBox checkBox = (CheckBox) customDialogFragment.twoButtonBinding.ˡˏˎ;
                // The flag is written only when the box is checked; an unchecked box leaves any
                // stored value as it was.
                if (checkBox.isChecked()) {
                    // forces AppSettings to initialize before the store is written
                    int settingsState = AppSettings.appPaymentsReady;
                    MmkvStore.store.encode("HintRewardedPremium", true);
                }
                // After dismissing, it logs the event, opens AccActivity and finishes the host
                // activity.
                customDialogFragment.dismiss();
                FirebaseAnalytics.getInstance(activity).ʳˋˑ("open_rewarded_premium_offer");
                Intent intent = new Intent(activity, AccActivity.class);
                intent.addFlags(67108864);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 5: {
                CheckBox checkBox = (CheckBox) customDialogFragment.twoButtonBinding.ˡˏˎ;
                if (checkBox.isChecked()) {
                    // forces AppSettings to initialize before the store is written
                    int settingsState = AppSettings.appPaymentsReady;
                    MmkvStore.store.encode("HintRewardedPremium", true);
                }
                // Unlike case 4, this only dismisses, with no logging and no navigation.
                customDialogFragment.dismiss();
                return;
            }
            case 6:
                customDialogFragment.simpleCallback.onSecondaryClick(customDialogFragment);
                return;
            default:
                customDialogFragment.simpleCallback.onPrimaryClick(customDialogFragment);
                return;
        }
    }
}
