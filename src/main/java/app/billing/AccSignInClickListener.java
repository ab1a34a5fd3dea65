/*
 * Handles clicks on the sign-in screen. Type 0 checks the entered email and password and shows an
 * error on each field that fails. When both pass, it puts the buttons into a loading state and
 * starts a Firebase email/password sign-in, whose result goes to an AuthCompleteListener. Any
 * other type navigates to the reset screen.
 */
package app.billing;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.auth.AuthRequest;
import app.feature.check.AuthCompleteListener;
import androidx.navigation.ActionOnlyNavDirections;

import com.google.common.base.Preconditions;

import com.apex.io.R;
import com.google.firebase.auth.FirebaseAuth;
import com.fenvivan.fenvivan.account.AccSignInFragment;
import com.fenvivan.fenvivan.account.AccountFragment;

import java.util.Arrays;

public final class AccSignInClickListener implements View.OnClickListener {
    public final int type;
    public final AccSignInFragment fragment;

    public AccSignInClickListener(AccSignInFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AccSignInFragment self = fragment;
        switch (type) {
            case 0 -> {
                // Both values are trimmed before checking, so surrounding spaces neither break the
                // email pattern nor count toward the password length.
                String email = ((EditText) self.binding.email).getText().toString().trim();
                String password = ((EditText) self.binding.password).getText().toString().trim();

                boolean isValid = true;
                EditText emailEdit = (EditText) self.binding.email;
                EditText passwordEdit = (EditText) self.binding.password;

                // Both checks always run, so each invalid field shows its own error at once; a
                // field that passes has any earlier error cleared with null.
                if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    emailEdit.setError(self.getString(R.string.error_invalid_email));
                    isValid = false;
                } else {
                    emailEdit.setError(null);
                }

                // After trimming, a password such as "abc12" (5 characters) is rejected; the same
                // 6 fills the placeholder in the error text.
                if (TextUtils.isEmpty(password) || password.length() < 6) {
                    passwordEdit.setError(self.getString(R.string.error_small_password, 6));
                    isValid = false;
                } else {
                    passwordEdit.setError(null);
                }

                // On any failed check nothing is sent and the buttons stay as they were.
                if (!isValid) {
                    return;
                }

                // The fields are read and trimmed again, giving the same text that was just
                // validated.
                String trimmedEmail = ((EditText) self.binding.email).getText().toString().trim();
                String trimmedPassword = ((EditText) self.binding.password).getText().toString().trim();

                Button signInBtn = (Button) self.binding.signInButton;
                Button resetBtn = (Button) self.binding.resetButton;
                // The sign-in and reset buttons both go to showLoading with true before the
                // request starts.
                self.showLoading(Arrays.asList(signInBtn, resetBtn), true);

                FirebaseAuth auth = self.firebaseAuth;
                Preconditions.checkNotNull(trimmedEmail);
                Preconditions.checkNotNull(trimmedPassword);

                // The auth object's ˏʽˀ value goes both into the request and into execute, along
                // with ˑˉˌ.
                String appKey = auth.ˏʽˀ;

                AuthRequest req = new AuthRequest(auth, trimmedEmail, false, null, trimmedPassword, appKey);
                // Completion is delivered to an AuthCompleteListener built from this fragment and
                // the code 18.
                req.execute(auth, appKey, auth.ˑˉˌ)
                        .addOnCompleteListener(new AuthCompleteListener(self, 18));
            }
            // Every type other than 0 navigates from sign-in to the reset destination.
            default -> AccountFragment.navigate(self, new ActionOnlyNavDirections(R.id.action_signIn_to_reset));
        }
    }
}
