package com.fenvivan.fenvivan.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.apex.io.R;
import com.google.android.gms.internal.ads.u2c6u2ccu5d9;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

import app.billing.DeleteCountdownTimer;
import app.billing.AccDetailsClickListener;
import app.billing.AccDetailsTaskListener;
import app.billing.AccountDevice;
import app.billing.BillingEvents;
import app.billing.DetailsHost;
import app.billing.DeviceListAdapter;
import app.billing.PremiumLicense;
import app.callbacks.CustomDialogFragment;
import app.callbacks.DialogCallbacks;
import app.navigation.ActionDirections;
import app.json.model.ModelAdapter;
import installations.InstallationsClient;

/**
 * The signed-in account's devices: the list of devices linked to the account (this one marked),
 * adding this device under a name, renaming or removing a device (device options dialog), each change
 * a Cloud Functions call followed by a reload of the account document. Removing this device leaves
 * for the authorization page. Without a signed-in user the page goes back to authorization at once.
 */
public class AccDetailsFragment extends AccountFragment implements DetailsHost, BillingEvents, DialogCallbacks {

    public static final Logger logger = Logger.getLogger(AccDetailsFragment.class.getName());
    public static final Logger LOGGER = logger;

    /** ʳˋˑ add this device, ʲʴʾ remove this device, ʾˁʴ / ʽˇʾ confirm removal, ʲˇʴ device list, ˏˆˉ empty-list text. */
    public u2c6u2ccu5d9 binding;
    public BillingRepository functions;
    /** This device's id on the account (its installation id). */
    public String deviceUuid;
    /** The device the removal dialog removes. */
    public String selectedUuid;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_acc_details, container, false);
        binding = new u2c6u2ccu5d9();
        binding.ʳˋˑ = view.findViewById(R.id.acc_details_add);
        binding.ʲʴʾ = view.findViewById(R.id.acc_details_remove);
        binding.ʾˁʴ = view.findViewById(R.id.acc_details_remove_chosen);
        binding.ʽˇʾ = view.findViewById(R.id.acc_details_remove_chosen_2);
        binding.ʲˇʴ = view.findViewById(R.id.acc_details_devices);
        binding.ˏˆˉ = view.findViewById(R.id.acc_details_empty);
        return view;
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(R.id.acc_loading, R.id.acc_message, R.id.acc_buttons_layout);
        showLoading(buttons(), false);
        ((Button) binding.ʳˋˑ).setOnClickListener(new AccDetailsClickListener(this, 0));
        ((Button) binding.ʲʴʾ).setOnClickListener(new AccDetailsClickListener(this, 1));
        ((Button) binding.ʾˁʴ).setOnClickListener(new AccDetailsClickListener(this, 2));
        ((Button) binding.ʽˇʾ).setOnClickListener(new AccDetailsClickListener(this, 3));
        functions = billingManager;
        if (currentUser != null) {
            new InstallationsClient().getId().addOnCompleteListener(new AccDetailsTaskListener(this, 0));
        } else {
            signOutAndNavigate(this, new ActionDirections(R.id.action_details_to_authorization));
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public final List<Button> buttons() {
        return Arrays.asList((Button) binding.ʳˋˑ, (Button) binding.ʲʴʾ, (Button) binding.ʾˁʴ, (Button) binding.ʽˇʾ);
    }

    public final void toggleButtons(List<Button> buttons, boolean invertProgressBar) {
        showLoading(buttons, invertProgressBar);
    }

    public final void showMessage(String message) {
        showMessageText(message);
    }

    /** Shows the account's devices (from the account document) and the option that fits this device. */
    public final void refresh() {
        PremiumLicense licence = viewModel.premium.getValue();
        List devices = licence != null && licence.getDevices() != null ? licence.getDevices() : new ArrayList();
        boolean listed = false;
        for (Object device : devices) {
            listed |= ((AccountDevice) device).getUuid().equals(deviceUuid);
        }
        DeviceListAdapter adapter = (DeviceListAdapter) ((RecyclerView) binding.ʲˇʴ).getAdapter();
        if (adapter != null) {
            adapter.devices = devices;
            adapter.notifyDataSetChanged();
        }
        ((TextView) binding.ˏˆˉ).setVisibility(devices.isEmpty() ? View.VISIBLE : View.GONE);
        ((Button) binding.ʳˋˑ).setVisibility(listed ? View.GONE : View.VISIBLE);
        ((Button) binding.ʲʴʾ).setVisibility(listed ? View.VISIBLE : View.GONE);
        showOptions(buttons());
    }

    /** Reloads the account document after a change; its answer refreshes the list. */
    public final void showEmpty() {
        showLoading(buttons(), false);
        if (currentUser == null) {
            signOutAndNavigate(this, new ActionDirections(R.id.action_details_to_authorization));
            return;
        }
        AccDetailsTaskListener listener = new AccDetailsTaskListener(this, 1);
        firestore.collection("").document(currentUser.getUid()).get()
                .addOnSuccessListener(listener).addOnFailureListener(listener);
    }

    @Override
    public final void bindButtons(CustomDialogFragment dialog, TextView message, Button deleteButton, Button cancelButton) {
        deleteButton.setText(R.string.app_delete_button);
        cancelButton.setText(R.string.app_cancel_button);
        message.setText(getString(R.string.billing_device_remove_warning) + " " + getString(R.string.app_are_you_sure));
        cancelButton.requestFocus();
        deleteButton.setAlpha(0.4f);
        deleteButton.setEnabled(false);
        new DeleteCountdownTimer(this, deleteButton, 0).start();
    }

    @Override
    public final void onPrimaryClick(DialogFragment dialog) {
        dialog.dismiss();
    }

    /** Removes the chosen device from the account. */
    @Override
    public final void onSecondaryClick(DialogFragment dialog) {
        dialog.dismiss();
        showLoading(buttons(), true);
        boolean thisDevice = selectedUuid != null && selectedUuid.equals(deviceUuid);
        HashMap<String, String> map = new HashMap<>();
        map.put("", selectedUuid);
        // The function's name is blanked in the first commit, as in AccDetailsSaveClickListener.
        functions.callable("").call(map).continueWith(new ModelAdapter(thisDevice ? 5 : 6))
                .addOnCompleteListener(new AccDetailsTaskListener(this, thisDevice ? 4 : 1));
    }
}
