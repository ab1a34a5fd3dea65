package com.fenvivan.fenvivan.account;

import com.apex.io.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

/** Password reset page: the account's email. */
public class AccResetFragment extends AccFormFragment {
    @Override
    protected boolean needsPassword() {
        return false;
    }

    @Override
    protected int submitText() {
        return R.string.acc_reset_password;
    }

    @Override
    protected Task<?> request(FirebaseAuth auth, String email, String password) {
        return auth.sendPasswordResetEmail(email);
    }
}
