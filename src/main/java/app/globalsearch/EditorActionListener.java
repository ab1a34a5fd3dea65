/*
 * Handles IME editor actions for seven owners picked by the which code, and casts owner to that
 * screen's type. The search branch hides the keyboard on a previous action and resubmits a
 * non-empty query on a search action. The other six branches react only to a done action on a
 * touch device: they hide the keyboard and move focus to that screen's submit, confirm or source
 * control. Returning true marks the action handled, and false lets the text view apply its default
 * behavior.
 */
package app.globalsearch;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.billing.DeviceNameDialogFragment;
import app.util.DeviceUtils;

import com.fenvivan.fenvivan.account.AccCreateFragment;
import com.fenvivan.fenvivan.account.AccResetFragment;
import com.fenvivan.fenvivan.account.AccSignInFragment;
import com.fenvivan.fenvivan.epg.EpgSourceActivity;
import com.fenvivan.fenvivan.globalSearch.SearchViewModified;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    /**
     * Codes 0 to 5 select search, account create, billing device name, account reset, sign-in and
     * EPG source; any other value is taken as the app.ui2 device name dialog.
     */
    public final int which;
    public final Object owner;

    public EditorActionListener(Object owner, int which) {
        this.which = which;
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {

        switch (which) {
            case 0: {
                SearchFragment fragment = (SearchFragment) owner;
                Dialog dialog = fragment.dialog;
                // With no dialog the search branch handles nothing and returns false, since hiding
                // the keyboard needs the dialog's window.
                if (dialog != null) {
                    if (actionId == EditorInfo.IME_ACTION_PREVIOUS) {
                        DeviceUtils.hideKeyboard(dialog.getWindow(), textView);
                    } else {
                        // An empty query, or any action other than search or previous, falls
                        // through unhandled: "abc" with IME_ACTION_SEARCH is resubmitted, while ""
                        // returns false.
                        if (actionId != EditorInfo.IME_ACTION_SEARCH || textView.getText().length() <= 0) {
                            return false;
                        }
                        // Resubmit the current query
                        SearchView searchView = (SearchViewModified) fragment.searchViewHolder.view;
                        // Setting the same query with submit true fires the query listener's
                        // onQueryTextSubmit again, so pressing search reruns the current text.
                        searchView.setQuery(searchView.getQuery(), true);
                    }
                    return true;
                }
                return false;
            }

            case 1: {
                AccCreateFragment fragment = (AccCreateFragment) owner;
                // On non-touch devices, or for other actions, false leaves the action to the text
                // view's default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE && DeviceUtils.isTouchDevice(textView.getContext())) {
                    DeviceUtils.hideKeyboard(textView, fragment.getActivity());
                    ((Button) fragment.binding.submitButton).requestFocus();
                    return true;
                }
                return false;
            }

            case 2: {
                DeviceNameDialogFragment fragment = (DeviceNameDialogFragment) owner;
                if (actionId == EditorInfo.IME_ACTION_DONE && DeviceUtils.isTouchDevice(textView.getContext())) {
                    // If the dialog is null, the keyboard is left as it is, but focus still moves
                    // to tertiary and the action is consumed.
                    Dialog dialog = fragment.dialog;
                    if (dialog != null) {
                        DeviceUtils.hideKeyboard(dialog.getWindow(), textView);
                    }
                    ((Button) fragment.binding.tertiary).requestFocus();
                    return true;
                }
                return false;
            }

            case 3: {
                AccResetFragment fragment = (AccResetFragment) owner;
                if (actionId == EditorInfo.IME_ACTION_DONE && DeviceUtils.isTouchDevice(textView.getContext())) {
                    DeviceUtils.hideKeyboard(textView, fragment.getActivity());
                    ((Button) fragment.binding.submitButton).requestFocus();
                    return true;
                }
                return false;
            }

            case 4: {
                AccSignInFragment fragment = (AccSignInFragment) owner;
                if (actionId == EditorInfo.IME_ACTION_DONE && DeviceUtils.isTouchDevice(textView.getContext())) {
                    DeviceUtils.hideKeyboard(textView, fragment.getActivity());
                    ((Button) fragment.binding.submitButton).requestFocus();
                    return true;
                }
                return false;
            }
            case 5: {
                EpgSourceActivity activity = (EpgSourceActivity) owner;
                if (actionId == EditorInfo.IME_ACTION_DONE && DeviceUtils.isTouchDevice(textView.getContext())) {
                    // Focus goes to the source row first, then the keyboard is hidden using the
                    // activity rather than a dialog window.
                    activity.binding.sourceLayout.row.requestFocus();
                    DeviceUtils.hideKeyboard(textView, activity);
                    return true;
                }
                return false;
            }
            default: {
                // Fully qualified because it shares its simple name with the imported app.billing
                // DeviceNameDialogFragment.
                app.ui2.DeviceNameDialogFragment fragment = (app.ui2.DeviceNameDialogFragment) owner;
                if (actionId == EditorInfo.IME_ACTION_DONE && DeviceUtils.isTouchDevice(textView.getContext())) {
                    Dialog dialog = fragment.dialog;
                    if (dialog != null) {
                        DeviceUtils.hideKeyboard(dialog.getWindow(), textView);
                    }
                    ((Button) fragment.binding.confirmButton).requestFocus();
                    return true;
                }
                return false;
            }
        }
    }
}
