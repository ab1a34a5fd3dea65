package com.fenvivan.fenvivan.account;

import com.apex.io.R;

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
}
