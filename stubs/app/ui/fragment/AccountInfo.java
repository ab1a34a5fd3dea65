// Stand-in for androidx.fragment's strict-mode Violation base (the copies in app.ui.fragment extend it under this name).
package app.ui.fragment;

import androidx.fragment.app.Fragment;

public abstract class AccountInfo extends RuntimeException {
    public final Fragment fragment;

    public AccountInfo(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
