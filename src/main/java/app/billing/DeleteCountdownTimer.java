/*
 * Runs a countdown on a delete button that shows the remaining seconds on each tick and puts back
 * the plain label when time runs out. The mode decides which AccountFragment subclass the stored
 * fragment is cast to, and both branches do the same work. Each callback first asks
 * isFragmentInvalid, and touches the button only if the fragment passes.
 */
package app.billing;

import android.os.CountDownTimer;
import android.widget.Button;

import com.apex.io.R;
import com.fenvivan.fenvivan.account.AccDetailsFragment;
import com.fenvivan.fenvivan.account.AccSignedInFragment;
import com.fenvivan.fenvivan.account.AccountFragment;

import java.util.concurrent.TimeUnit;

public final class DeleteCountdownTimer extends CountDownTimer {
    // 0: the fragment is an AccDetailsFragment, otherwise an AccSignedInFragment
    public final int mode;
    public final AccountFragment fragment;
    public final Button button;

    public DeleteCountdownTimer(AccountFragment accountFragment, Button deleteButton, int mode) {
        // 30000 ms in total, with a tick every 1000 ms.
        super(30000, 1000);
        this.mode = mode;
        fragment = accountFragment;
        button = deleteButton;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        switch (mode) {
            case 0 -> {
                // With mode 0 the fragment must really be an AccDetailsFragment, or this cast
                // throws.
                AccDetailsFragment detailsFragment = (AccDetailsFragment) fragment;
                if (!AccountFragment.isFragmentInvalid(detailsFragment)) {
                    // Adding 1000 ms before truncating to whole seconds makes the label count 30
                    // down to 1 rather than 29 down to 0. For example, a first tick at 29999 ms
                    // gives 30999 ms, shown as 30.
                    String buttonText = detailsFragment.getString(R.string.app_delete_button) +
                            "\u001b\u00e4" + TimeUnit.MILLISECONDS
                            .toSeconds(millisUntilFinished + 1000) + "\u00af";
                    button.setText(buttonText);
                }
            }
            default -> {
                // Every mode other than 0 expects an AccSignedInFragment.
                AccSignedInFragment signedInFragment = (AccSignedInFragment) fragment;
                if (!AccountFragment.isFragmentInvalid(signedInFragment)) {
                    String buttonText = signedInFragment.getString(R.string.app_delete_button) +
                            "\u001b\u00e4" + TimeUnit.MILLISECONDS
                            .toSeconds(millisUntilFinished + 1000) + "\u00af";
                    button.setText(buttonText);
                }
            }
        }
    }

    @Override
    public void onFinish() {
        switch (mode) {
            case 0 -> {
                AccDetailsFragment fragment = (AccDetailsFragment) this.fragment;
                if (!AccountFragment.isFragmentInvalid(fragment)) {
                    // Sets the label without the seconds suffix, then restores full alpha and
                    // re-enables the button for another press.
                    button.setText(R.string.app_delete_button);
                    button.setAlpha(1f);
                    button.setEnabled(true);
                }
            }
            default -> {
                AccSignedInFragment fragment = (AccSignedInFragment) this.fragment;
                if (!AccountFragment.isFragmentInvalid(fragment)) {
                    button.setText(R.string.app_delete_button);
                    button.setAlpha(1f);
                    button.setEnabled(true);
                }
            }
        }
    }
}
