package app.feature.check;

import android.widget.Button;

import androidx.navigation.fragment.NavHostFragment;

import com.apex.io.R;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.fenvivan.fenvivan.account.AccSignInFragment;
import com.fenvivan.fenvivan.account.AccountFragment;

import java.util.Arrays;
import java.util.logging.Level;

import app.util.DeviceUtils;

/**
 * Completion of an account request. Kind 18: the sign-in request of AccSignInFragment. A done
 * sign-in goes back to the authorization page; a failed one gives the buttons back and tells the
 * reason's status code.
 */
public final class AuthCompleteListener implements OnCompleteListener<Object> {
    public final Object owner;
    public final int kind;

    public AuthCompleteListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (kind == 18) {
            AccSignInFragment fragment = (AccSignInFragment) owner;
            if (AccountFragment.isFragmentInvalid(fragment)) {
                return;
            }
            fragment.showOptions(Arrays.asList((Button) fragment.binding.signInButton, (Button) fragment.binding.resetButton));
            if (task.isSuccessful()) {
                // Back to the authorization page, which shows the signed-in user's page.
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
            Exception e = task.getException();
            AccSignInFragment.logger.log(Level.WARNING, String.valueOf(e), e);
            String code = e instanceof ApiException ? String.valueOf(((ApiException) e).getStatusCode()) : "";
            DeviceUtils.showMessage(fragment.getContext(), 1, fragment.getString(R.string.error_something_went_wrong_code, code));
        }
    }
}
