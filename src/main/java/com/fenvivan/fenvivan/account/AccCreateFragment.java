package com.fenvivan.fenvivan.account;

import com.apex.io.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

/** Account creation page: email and password. */
public class AccCreateFragment extends AccFormFragment {
    @Override
    protected boolean needsPassword() {
        return true;
    }

    @Override
    protected int submitText() {
        return R.string.acc_create_account;
    }

    @Override
    protected Task<?> request(FirebaseAuth auth, String email, String password) {
        return auth.createUserWithEmailAndPassword(email, password);
    }
}
