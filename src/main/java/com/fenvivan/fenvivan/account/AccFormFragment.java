package com.fenvivan.fenvivan.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import com.apex.io.R;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Collections;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.util.DeviceUtils;

/**
 * An account form page (email, and a password unless resetting): its button sends the request to
 * the account service; a done request goes back a page (after Create account, the authorization
 * page then shows the signed-in user), a refused one gives the button back and tells the status code.
 */
public abstract class AccFormFragment extends AccountFragment {
    public static final Logger logger = Logger.getLogger(AccFormFragment.class.getName());
    /** The sign-in page's layout and binding, used as a form: submitButton sends it, the reset link is hidden. */
    public AccSignInFragment.Binding binding;

    /** Whether the page asks for a password. */
    protected abstract boolean needsPassword();

    /** The button's text. */
    protected abstract int submitText();

    /** The page's request to the account service. */
    protected abstract Task<?> request(FirebaseAuth auth, String email, String password);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_acc_sign_in, container, false);
        binding = new AccSignInFragment.Binding(view);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setSoftInputAdjust(view, true);
        binding.resetButton.setVisibility(View.GONE);
        bindViews(binding.statusView.primary.getId(), binding.statusView.secondary.getId(), binding.layout.getId());
        binding.password.setVisibility(needsPassword() ? View.VISIBLE : View.GONE);
        binding.submitButton.setText(submitText());
        binding.submitButton.setOnClickListener(v -> submit());
    }

    final void submit() {
        String email = binding.email.getText().toString().trim();
        String password = binding.password.getText().toString().trim();
        boolean valid = true;
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.email.setError(getString(R.string.error_invalid_email));
            valid = false;
        }
        if (needsPassword() && (TextUtils.isEmpty(password) || password.length() < 6)) {
            binding.password.setError(getString(R.string.error_small_password, 6));
            valid = false;
        }
        if (!valid) {
            return;
        }
        showLoading(Collections.singletonList(binding.submitButton), true);
        request(firebaseAuth, email, password).addOnCompleteListener(this::onDone);
    }

    final void onDone(Task<?> task) {
        if (isFragmentInvalid(this)) {
            return;
        }
        showOptions(Collections.singletonList(binding.submitButton));
        if (task.isSuccessful()) {
            NavHostFragment.findNavController(this).popBackStack();
            return;
        }
        Exception e = task.getException();
        logger.log(Level.WARNING, String.valueOf(e), e);
        String code = e instanceof ApiException ? String.valueOf(((ApiException) e).getStatusCode()) : "";
        DeviceUtils.showMessage(getContext(), 1, getString(R.string.error_something_went_wrong_code, code));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
