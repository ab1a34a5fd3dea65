package com.fenvivan.fenvivan.account;

import com.apex.io.R;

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
}
