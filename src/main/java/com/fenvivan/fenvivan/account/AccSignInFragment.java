package com.fenvivan.fenvivan.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.apex.io.R;

import java.util.logging.Logger;

import app.billing.AccSignInClickListener;
import app.device.DispatchHolder;

/** Sign-in page: email and password, a sign-in button and a link to the password reset page. */
public class AccSignInFragment extends AccountFragment {

    public static final Logger logger = Logger.getLogger(AccSignInFragment.class.getName());
    public Binding binding;

    /** View binding of fragment_acc_sign_in. */
    public static final class Binding {
        public final View root;
        public final LinearLayout layout;
        public final EditText email;
        public final EditText password;
        public final Button signInButton;
        public final Button submitButton;
        public final Button resetButton;
        public final DispatchHolder statusView;

        Binding(View root) {
            this.root = root;
            layout = root.findViewById(R.id.acc_layout);
            email = root.findViewById(R.id.acc_email);
            password = root.findViewById(R.id.acc_password);
            signInButton = root.findViewById(R.id.acc_sign_in);
            submitButton = signInButton;
            resetButton = root.findViewById(R.id.acc_reset);
            statusView = DispatchHolder.bind(root.findViewById(R.id.acc_status_view));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_acc_sign_in, container, false);
        binding = new Binding(view);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setSoftInputAdjust(view, true);
        bindViews(binding.statusView.primary.getId(), binding.statusView.secondary.getId(), binding.layout.getId());
        binding.signInButton.setOnClickListener(new AccSignInClickListener(this, 0));
        binding.resetButton.setOnClickListener(new AccSignInClickListener(this, 1));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
