package com.fenvivan.fenvivan.account;

import androidx.fragment.app.Fragment;

/** Whether an account page can no longer touch its views (AccountFragment's rule). */
public final class FragmentStatus {
    private FragmentStatus() {
    }

    public static boolean isFragmentInvalid(Fragment fragment) {
        return AccountFragment.isFragmentInvalid(fragment);
    }
}
