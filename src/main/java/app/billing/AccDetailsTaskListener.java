/*
 * Turns the outcomes of Play Services tasks for the account details screen into UI changes on the
 * AccDetailsFragment it holds. onSuccess reads a record snapshot into the fragment's view model,
 * and onFailure logs the exception and shows a generic error. onComplete branches on callbackType:
 * type 0 sets up the device list, and the other types turn a string result code into either a
 * success action or an error message with the option buttons. Every onSuccess and onComplete path
 * checks FragmentStatus.isFragmentInvalid before touching the fragment, while onFailure checks
 * only for a context.
 */
package app.billing;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apex.io.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.fenvivan.fenvivan.account.AccDetailsFragment;
import com.fenvivan.fenvivan.account.FragmentStatus;

import app.navigation.ActionDirections;
import app.remote.RecordSnapshot;
import app.util.DeviceUtils;
import app.widget.ListDivider;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;

public final class AccDetailsTaskListener implements OnSuccessListener, OnCompleteListener, OnFailureListener {

    /**
     * Fixed at construction and read only by onComplete: 0 builds the device list, 4 navigates on
     * success, and 2, 3 and every other value, including 1, share the showEmpty handling.
     */
    public final int callbackType;
    public final AccDetailsFragment fragment;

    public AccDetailsTaskListener(AccDetailsFragment fragment, int callbackType) {
        this.callbackType = callbackType;
        this.fragment = fragment;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        AccDetailsFragment.LOGGER.log(Level.WARNING, e.getMessage(), e);
        // A null context means the fragment is detached; Fragment.getString would then throw
        // IllegalStateException, so the message is skipped.
        if (fragment.getContext() != null) {
            // The format argument is empty because no error code is available here.
            fragment.showMessage(fragment.getString(R.string.error_something_went_wrong_code, ""));
        }
    }

    @Override
    public void onSuccess(@NonNull Object result) {

        // The cast assumes the task produced a RecordSnapshot; any other result type throws
        // ClassCastException before the validity check.
        RecordSnapshot snapshot = (RecordSnapshot) result;
        if (FragmentStatus.isFragmentInvalid(fragment)) return;
        PremiumLicense account = (PremiumLicense) snapshot.getValue(PremiumLicense.class);
        // The value is set even when null, so a missing record clears any earlier license held by
        // the view model.
        fragment.viewModel.premium.setValue(account);
        if (account != null) {
            account.toString();
        }
        // refresh runs after the view model is updated so the screen redraws from the new value.
        fragment.refresh();

    }


    @Override
    public void onComplete(@NonNull Task result) {

        String message;
        List<Button> buttonList;

        // Arrow cases do not fall through, so exactly one branch runs for each callback.
        switch (callbackType) {
            case 0 -> {

                if (FragmentStatus.isFragmentInvalid(fragment)) return;
                if (result.isSuccessful()) {
                    // The result is kept on the fragment as deviceUuid and also handed to the
                    // adapter, which marks the row whose uuid matches it.
                    fragment.deviceUuid = (String) result.getResult();
                    LinearLayoutManager manager = new LinearLayoutManager(fragment.getContext(), RecyclerView.VERTICAL, false);
                    ((RecyclerView) fragment.binding.ʲˇʴ).setLayoutManager(manager);
                    ((RecyclerView) fragment.binding.ʲˇʴ).addItemDecoration(new ListDivider(fragment.getContext(), manager.getOrientation(), false));
                    // Each successful run makes a new adapter; its device list starts empty, so
                    // rows appear only once the list is filled.
                    DeviceListAdapter adapter = new DeviceListAdapter(fragment, fragment.deviceUuid, (TextView) fragment.binding.ˏˆˉ);
                    ((RecyclerView) fragment.binding.ʲˇʴ).setAdapter(adapter);
                    fragment.refresh();
                }
                else {
                    // A failed task shows the generic error with an empty code.
                    message = fragment.getString(R.string.error_something_went_wrong_code, "");
                    fragment.showMessage(message);
                }

            }
            case 2 -> {
                if (FragmentStatus.isFragmentInvalid(fragment)) return;
                if (result.isSuccessful()) {
                    // The string result acts as a status code: null gives the generic error, ""
                    // means success, and any other value is put into the message, so "403" yields
                    // the error text formatted with "403".
                    String code = (String) result.getResult();
                    if (code == null) {
                        message = fragment.getString(R.string.error_something_went_wrong_code, "");
                    }
                    else {
                        if(code.equals("")) {
                            // Success returns early so that neither the option buttons nor the
                            // error message are shown.
                            fragment.showEmpty();
                            return;
                        }
                        else {
                            message = fragment.getString(R.string.error_something_went_wrong_code, code);
                        }
                    }
                } else {
                    message = fragment.getString(R.string.error_something_went_wrong_code, "");
                }

                // After any error the four option buttons are passed back to showOptions, then the
                // message is shown through DeviceUtils with type 1.
                buttonList = Arrays.asList((Button) fragment.binding.ʳˋˑ, (Button) fragment.binding.ʲʴʾ, (Button) fragment.binding.ʾˁʴ, (Button) fragment.binding.ʽˇʾ);
                fragment.showOptions(buttonList);
                DeviceUtils.showMessage(fragment.getContext(), 1, message);

            }
            // Handles results the same way as case 2.
            case 3 -> {
                if (FragmentStatus.isFragmentInvalid(fragment)) return;
                if (result.isSuccessful()) {
                    String code = (String) result.getResult();
                    if (code == null) {
                        message = fragment.getString(R.string.error_something_went_wrong_code, "");
                    }
                    else {
                        if(code.equals("")) {
                            fragment.showEmpty();
                            return;
                        }
                        else {
                            message = fragment.getString(R.string.error_something_went_wrong_code, code);
                        }
                    }
                } else {
                    message = fragment.getString(R.string.error_something_went_wrong_code, "");
                }

                buttonList = Arrays.asList((Button) fragment.binding.ʳˋˑ, (Button) fragment.binding.ʲʴʾ, (Button) fragment.binding.ʾˁʴ, (Button) fragment.binding.ʽˇʾ);
                fragment.showOptions(buttonList);
                DeviceUtils.showMessage(fragment.getContext(), 1, message);

            }
            // Reads codes the same way as case 2, but success opens the authorization screen
            // instead of calling showEmpty.
            case 4 -> {
                if (FragmentStatus.isFragmentInvalid(fragment)) return;
                if (result.isSuccessful()) {
                    String code = (String) result.getResult();
                    if (code == null) {
                        message = fragment.getString(R.string.error_something_went_wrong_code, "");
                    }
                    else {
                        if(code.equals("")) {
                            fragment.navigate(fragment, new ActionDirections(R.id.action_details_to_authorization));
                            return;
                        }
                        else {
                            message = fragment.getString(R.string.error_something_went_wrong_code, code);
                        }
                    }
                } else {
                    message = fragment.getString(R.string.error_something_went_wrong_code, "");
                }

                buttonList = Arrays.asList((Button) fragment.binding.ʳˋˑ, (Button) fragment.binding.ʲʴʾ, (Button) fragment.binding.ʾˁʴ, (Button) fragment.binding.ʽˇʾ);
                fragment.showOptions(buttonList);
                DeviceUtils.showMessage(fragment.getContext(), 1, message);

            }
            // Covers callbackType 1 and any value not listed, with the same handling as case 2.
            default -> {
                if (FragmentStatus.isFragmentInvalid(fragment)) return;
                if (result.isSuccessful()) {
                    String code = (String) result.getResult();
                    if (code == null) {
                        message = fragment.getString(R.string.error_something_went_wrong_code, "");
                    }
                    else {
                        if(code.equals("")) {
                            fragment.showEmpty();
                            return;
                        }
                        else {
                            message = fragment.getString(R.string.error_something_went_wrong_code, code);
                        }
                    }
                } else {
                    message = fragment.getString(R.string.error_something_went_wrong_code, "");
                }

                buttonList = Arrays.asList((Button) fragment.binding.ʳˋˑ, (Button) fragment.binding.ʲʴʾ, (Button) fragment.binding.ʾˁʴ, (Button) fragment.binding.ʽˇʾ);
                fragment.showOptions(buttonList);
                DeviceUtils.showMessage(fragment.getContext(), 1, message);

            }
        }
    }
}
