/*
 * Reacts to the results of account tasks on the signed-in screen of AccSignedInFragment. The
 * constructor's mode picks the branch in onComplete (0 or any other) and in onFailure (1 or any
 * other), so one instance can land on different branches in each. For example, mode 1 takes the
 * default branch of onComplete. onComplete reads a string status from the task, onFailure logs the
 * exception, and onSuccess, which ignores mode, reads a device limit from a RemoteSnapshot. Each
 * outcome ends by changing the fragment's view state, navigating or showing an error message.
 */
package app.billing;

import android.widget.Button;

import com.apex.io.R;
import com.google.android.gms.internal.ads.u1427u2c0u2bd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.fenvivan.fenvivan.account.AccSignedInFragment;
import com.fenvivan.fenvivan.account.AccountFragment;
import reporting.CrashReporter;
import app.navigation.ActionDirections;
import app.remote.RemoteSnapshot;
import app.util.DeviceUtils;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SignedInCallback implements OnCompleteListener, OnFailureListener, OnSuccessListener {

    public final int mode;
    public final AccSignedInFragment fragment;

    public SignedInCallback(AccSignedInFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task task) {
        switch (mode){
            case 0:
            {
                Logger logger = AccSignedInFragment.logger;
                AccSignedInFragment fragment = this.fragment;
                // onComplete and onSuccess first stop when isFragmentInvalid reports true, before
                // touching strings or views; onFailure checks the context instead.
                if (AccountFragment.isFragmentInvalid(fragment)) {
                    return;
                }
                
                String errorMessage;
                // A failed task and a successful one with a null result both produce the error
                // message with no code text. A non-null result that is not the recognised value is
                // inserted into the message as its code.
                if (task.isSuccessful()) {
                    String errorCode = (String) task.getResult();
                    
                    if (errorCode != null) {
                        // One recognised result signs out and navigates to the authorization
                        // screen, returning before the buttons and message are shown.
                        if (errorCode.equals("")) {
                            fragment.signOutAndNavigate(
                                    fragment,
                                    new ActionDirections(
                                            R.id.action_signedIn_to_authorization));
                            return;
                        }
                        errorMessage = fragment.getString(R.string.error_something_went_wrong_code, errorCode);
                    } else {
                        errorMessage = fragment.getString(R.string.error_something_went_wrong_code, "");
                    }
                } else {
                    errorMessage = fragment.getString(R.string.error_something_went_wrong_code, "");
                }
                u1427u2c0u2bd binding = fragment.binding;
                // Error paths pass these three bound buttons to showOptions before the message
                // appears.
                Button[] viewArr = {(Button) binding.ʳˋˑ, (Button) binding.ˏʽˀ, (Button) binding.ʲʴʾ};
                fragment.showOptions(Arrays.asList(viewArr));
                DeviceUtils.showMessage(fragment.getContext(), 1, errorMessage);
            }
            break;
            
            default:
            {
                Logger logger = AccSignedInFragment.logger;
                AccSignedInFragment fragment = this.fragment;
                if (AccountFragment.isFragmentInvalid(fragment)) {
                    return;
                }
                
                String failureMessage;
                if (task.isSuccessful()) {
                    String statusCode = (String) task.getResult();
                    
                    // Two recognised results end early: one reloads account info with true, the
                    // other sets view state 1.
                    if (statusCode != null) {
                        if (statusCode.equals("")) {
                            fragment.loadAccountInfo(true);
                            return;
                        } else if (statusCode.equals("")) {
                            fragment.updateViewState(1);
                            return;
                        } else {
                            failureMessage = fragment.getString(R.string.error_something_went_wrong_code, statusCode);
                        }
                    } else {
                        failureMessage = fragment.getString(R.string.error_something_went_wrong_code, "");
                    }
                } else {
                    failureMessage = fragment.getString(R.string.error_something_went_wrong_code, "");
                }
                
                // Any other result, or a failed task, falls back to view state 0 before the error
                // message is shown.
                fragment.updateViewState(0);
                DeviceUtils.showMessage(fragment.getContext(), 1, failureMessage);
            }
            break;
        }
        
    }
    
    @Override
    public void onFailure(Exception exception) {
        switch (mode){
            case 1:
            {
                Logger logger = AccSignedInFragment.logger;
                AccSignedInFragment fragment = this.fragment;
                
                // Mode 1 also records the exception with CrashReporter; other modes only log it.
                AccSignedInFragment.logger.log(Level.WARNING, exception.getMessage(), exception);
                CrashReporter.getInstance().record(exception);
                // A null context means the fragment is not attached, so no view state change or
                // message is attempted.
                if (fragment.getContext() != null) {
                    // The page still shows the account and its buttons (Sign out among them).
                    fragment.updateViewState(0);
                    // The message joins the generic error and the connection error text with two
                    // line separators, leaving a blank line between them.
                    DeviceUtils.showMessage(fragment.getContext(), 1, fragment.getString(R.string.error_something_went_wrong_code, "")
                            + System.lineSeparator()
                            + System.lineSeparator()
                            + fragment.getString(R.string.billing_error_connection));
                }
            }
            break;
            
            default:
            {
                Logger logger = AccSignedInFragment.logger;
                AccSignedInFragment fragment = this.fragment;
                
                AccSignedInFragment.logger.log(Level.WARNING, exception.getMessage(), exception);
                if (fragment.getContext() != null) {
                    fragment.showMessageText(fragment.getString(R.string.error_something_went_wrong_code, ""));
                }
            }
            break;
            
        }
    }

    @Override
    public void onSuccess(Object result) {
        RemoteSnapshot snapshot = (RemoteSnapshot) result;
        Logger logger = AccSignedInFragment.logger;
        AccSignedInFragment fragment = this.fragment;
        if (AccountFragment.isFragmentInvalid(fragment)) {
            return;
        }
        
        // A null result and a limit of 0 or less both show the error text. For example, a limit of
        // 5 sets deviceIndex to 5 and view state 0, while 0 shows the error.
        DeviceLimit limit = (DeviceLimit) snapshot.toObject(DeviceLimit.class);
        if (limit != null && limit.getDeviceLimit() > 0) {
            
            int deviceLimit = limit.getDeviceLimit();
            fragment.deviceIndex = deviceLimit;
            fragment.updateViewState(0);
        } else {
            fragment.showMessageText(fragment.getString(R.string.error_something_went_wrong_code, ""));
        }
    }
}
