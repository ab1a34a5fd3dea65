/*
 * Shows a bottom sheet offering three donation tiers as buttons, priced from product details that
 * a shared BillingManager delivers through the BillingCallback methods. onCreateView builds a
 * DonateBinding that every later method reads. onViewCreated then lays out the buttons for the
 * current orientation and starts a delayed spinner. It registers for billing only when Play
 * services are available and a package lookup succeeds; otherwise it shows the result at once.
 * Billing events flow from onConnected to a purchase query, then to onPurchasesLoaded and
 * refreshButtons. onDestroyView cancels the timer, unregisters and drops the binding.
 */
package app.billing;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.apex.io.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.billing.BillingApi.ProductDetail;
import app.billing.BillingApi.ProductItem;
import app.binding.ViewBinder;
import app.databinding.DonateBinding;
import app.config.RemoteConfig;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import app.statusview.StatusViewBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.util.AppSettings;
import app.util.DeviceUtils;

public class DonateFragment extends BottomSheetDialogFragment implements BillingCallback {

    public static final Logger logger = Logger.getLogger(DonateFragment.class.getName());
    /**
     * Bound to the main looper, so the delayed task runs on the UI thread where it may touch
     * views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reveals the progress bar only if loading has not finished within the delay. refreshButtons,
     * showError and onDisconnected remove it, so fast responses never flash a spinner. It reads
     * binding, so it must be removed before binding is cleared.
     */
    public final Runnable timeoutTask = () -> ((ProgressBar) ((StatusViewBinding) this.binding.accStatusView).primary).setVisibility(View.VISIBLE);
    /**
     * Stays null unless billing was registered in onViewCreated; refreshButtons hides every tier
     * while it is null.
     */
    public BillingManager billingManager;
    /**
     * Filled by onPurchasesLoaded when a product id matches the tier; a null detail keeps that
     * tier's button hidden.
     */
    public ProductDetail firstDetail;
    public ProductDetail secondDetail;
    public ProductDetail thirdDetail;
    /**
     * Assigned in refreshButtons from the item picked for each tier, and only when such an item
     * exists.
     */
    public String firstSku;
    public String secondSku;
    public String thirdSku;
    /**
     * Created in onCreateView and set to null in onDestroyView; refreshButtons checks for null,
     * most other methods assume it is set.
     */
    public DonateBinding binding;
    /**
     * Pixel sizes computed in onViewCreated; the layout methods read them, so those methods give
     * zero margins and widths if run earlier.
     */
    public int topMargin;
    public int smallMargin;
    public int buttonMaxWidth;

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Rebuilds the button constraints for the new orientation; any other orientation value
        // leaves the current layout as it is.
        super.onConfigurationChanged(newConfig);

        // Check if the orientation has changed to portrait
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // The screen has been rotated to portrait
            applyVerticalLayout();
        }

        // Check if the orientation has changed to landscape
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The screen has been rotated to landscape
            applyHorizontalLayout();
        }
    }

    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Not attached here; the fragment machinery attaches the returned root itself.
        View view = inflater.inflate(R.layout.fragment_donate, container, false);
        // Id of the first required child that is missing, reported below
        int missingId = R.id.acc_desc_1;
        TextView accDesc1 = (TextView) ViewBinder.findChildViewById(view, R.id.acc_desc_1);
        if (accDesc1 != null) {
            missingId = R.id.acc_desc_2;
            // acc_desc_2, acc_scroll_view and acc_title are only checked for presence and are not
            // kept in the binding.
            if (ViewBinder.findChildViewById(view, R.id.acc_desc_2) != null) {
                missingId = R.id.acc_layout;
                LinearLayout accLayout = (LinearLayout) ViewBinder.findChildViewById(view, R.id.acc_layout);
                if (accLayout != null) {
                    missingId = R.id.acc_scroll_view;
                    if (ViewBinder.findChildViewById(view, R.id.acc_scroll_view) != null) {
                        missingId = R.id.acc_status_view;
                        View statusView = ViewBinder.findChildViewById(view, R.id.acc_status_view);
                        if (statusView != null) {
                            // Gives typed access to the status view's progress bar (primary) and
                            // message text (secondary).
                            StatusViewBinding statusBinding = StatusViewBinding.bind(statusView);
                            missingId = R.id.acc_support_1;
                            Button accSupport1 = (Button) ViewBinder.findChildViewById(view, R.id.acc_support_1);
                            if (accSupport1 != null) {
                                missingId = R.id.acc_support_2;
                                Button accSupport2 = (Button) ViewBinder.findChildViewById(view, R.id.acc_support_2);
                                if (accSupport2 != null) {
                                    missingId = R.id.acc_support_3;
                                    Button accSupport3 = (Button) ViewBinder.findChildViewById(view, R.id.acc_support_3);
                                    if (accSupport3 != null) {
                                        missingId = R.id.acc_title;
                                        if (ViewBinder.findChildViewById(view, R.id.acc_title) != null) {
                                            // Assumes the layout's root view is a
                                            // ConstraintLayout.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            binding = new DonateBinding(root, accDesc1, accLayout,
                                                    statusBinding, accSupport1, accSupport2, accSupport3);
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The exception message carries the resource name of the absent child, so the failure
        // names the view.
        throw new NullPointerException("".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancelled before the binding is cleared, so the pending task cannot run against a null
        // binding.
        handler.removeCallbacks(timeoutTask);
        if (billingManager != null) {
            // Stops billing callbacks from reaching a fragment that no longer has views.
            billingManager.listeners.remove(this);
        }
        binding = null;
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflation uses the theme returned by AppSettings instead of the host's theme.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        ContextWrapper contextWrapper =
                new ContextThemeWrapper(getContext(), AppSettings.getAppThemeResId());
        return inflater.cloneInContext(contextWrapper);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Moves focus to the first tier when it is shown; a hidden first button gets no focus
        // request.
        if (((Button) binding.accSupport1).getVisibility() == View.VISIBLE) {
            ((Button) binding.accSupport1).requestFocus();
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Converts 20 dp and 10 dp to pixels, rounding to nearest. At density 2.625: 20 × 2.625 +
        // 0.5 = 53 px and 10 × 2.625 + 0.5 = 26.75, which truncates to 26 px.
        topMargin = (int) (20f * view.getResources().getDisplayMetrics().density + 0.5f);
        smallMargin = (int) (10f * view.getResources().getDisplayMetrics().density + 0.5f);
        buttonMaxWidth = getResources().getDimensionPixelSize(R.dimen.button_max_width);

        // The first layout depends on the current orientation; later rotations are handled by
        // onConfigurationChanged.
        if (DeviceUtils.isPortrait(view.getContext())) {
            applyVerticalLayout();
        } else {
            applyHorizontalLayout();
        }

        // The sheet opens fully expanded, and skipping the collapsed state means a drag down
        // dismisses it instead of stopping half open.
        BottomSheetBehavior<?> behavior =
                BottomSheetBehavior.from((View) ((ConstraintLayout) binding.rootView).getParent());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setSkipCollapsed(true);

        // Clears the container's background so only this layout's own background shows.
        if (view.getParent() != null) {
            ((View) view.getParent()).setBackgroundColor(Color.TRANSPARENT);
        }

        DeviceUtils.applyOverscanPadding(view, AppSettings.getOverscanHeight(view.getContext()),
                AppSettings.getOverscanWidth(view.getContext()));

        // Posted before any billing work, so the 500 ms delay counts from view creation.
        handler.postDelayed(timeoutTask, 500);

        // Set default state
        ((ProgressBar) ((StatusViewBinding) binding.accStatusView).primary).setVisibility(View.GONE);
        ((LinearLayout) binding.accLayout).setVisibility(View.INVISIBLE);
        ((TextView) ((StatusViewBinding) binding.accStatusView).secondary).setVisibility(View.GONE);

        ((Button) binding.accSupport1).setOnClickListener(new PaymentActionClickListener(this, 0));
        ((Button) binding.accSupport2).setOnClickListener(new PaymentActionClickListener(this, 1));
        ((Button) binding.accSupport3).setOnClickListener(new PaymentActionClickListener(this, 2));

        // 0 means the service is available
        if (view.getContext() != null &&
                GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(view.getContext(),
                        GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0) {

            Context ctx = view.getContext();
            if (ctx != null) {
                try {
                    // Looks up a fixed package name. If the lookup throws NameNotFoundException,
                    // the buttons are refreshed with no billing manager, which hides all three.
                    ctx.getPackageManager().getPackageInfo("", 0);
                } catch (PackageManager.NameNotFoundException e) {
                    refreshButtons();
                    return;
                }

                // The manager instance is shared per application. The method returns without
                // refreshing, so the row stays invisible until a billing callback arrives.
                billingManager = BillingManager.getInstance(requireActivity().getApplication());
                billingManager.addListener(this);
                return;
            }
        }
        // Reached when Play services are unavailable or the view has no context; with no billing
        // manager, all tiers are hidden.
        refreshButtons();
    }

    @Override
    public final void onPurchasesLoaded(List purchases) {
        if (purchases != null) {
            for (ProductDetail detail : (List<ProductDetail>) purchases) {
                String sku = detail.productId;
                if (sku.equals("")) firstDetail = detail;
                if (sku.equals("")) secondDetail = detail;
                if (sku.equals("")) thirdDetail = detail;
            }
        }
        refreshButtons();
    }

    @Override
    public final void onConnected() {
        // billingManager is set whenever this fragment was registered as a listener, so it is
        // non-null here.
        billingManager.queryPurchasesAsync();
    }

    @Override
    public final void onPurchasesRestored(List<Purchase> purchases) {
        // Ignores the restored list and asks the manager to query every purchase again.
        billingManager.queryAllPurchases();
    }

    public final void applyVerticalLayout() {
        // Width 0 means match constraints: each button stretches between the parent's edges,
        // capped at buttonMaxWidth. The buttons stack top to bottom with topMargin above each.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        params.setMarginStart(0);
        params.setMarginEnd(0);
        // setMargins sets left, top, right and bottom; start and end stay at the zero set just
        // above.
        params.setMargins(0, topMargin, 0, 0);
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.matchConstraintMaxWidth = buttonMaxWidth;
        ((Button) binding.accSupport1).setLayoutParams(params);

        ConstraintLayout.LayoutParams params2 = new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        params2.setMarginStart(0);
        params2.setMarginEnd(0);
        params2.setMargins(0, topMargin, 0, 0);
        params2.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params2.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        // Each later button hangs below the previous one by id, forming a vertical stack.
        params2.topToBottom = ((Button) binding.accSupport1).getId();
        params2.matchConstraintMaxWidth = buttonMaxWidth;
        ((Button) binding.accSupport2).setLayoutParams(params2);

        ConstraintLayout.LayoutParams params3 = new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        params3.setMarginStart(0);
        params3.setMarginEnd(0);
        params3.setMargins(0, topMargin, 0, 0);
        params3.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params3.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        params3.topToBottom = ((Button) binding.accSupport2).getId();
        params3.matchConstraintMaxWidth = buttonMaxWidth;
        ((Button) binding.accSupport3).setLayoutParams(params3);
    }

    @Override
    public final void onPurchaseAcknowledged(Purchase purchase) {
    }

    public final void showError() {
        // Cancels the spinner timer first, so the error text is not covered by a late progress
        // bar.
        handler.removeCallbacks(timeoutTask);
        ((ProgressBar) ((StatusViewBinding) binding.accStatusView).primary).setVisibility(View.GONE);
        ((LinearLayout) binding.accLayout).setVisibility(View.INVISIBLE);
        ((TextView) ((StatusViewBinding) binding.accStatusView).secondary).setVisibility(View.VISIBLE);
        ((TextView) ((StatusViewBinding) binding.accStatusView).secondary).setText(R.string.error_something_went_wrong);
    }

    @Override
    public final void onPurchaseConsumed(Purchase purchase) {

        // Each SKU of the consumed purchase is normalized and compared with three fixed ids. The
        // first match shows one thank-you toast, and break stops repeats when several SKUs match.
        for (String sku : purchase.ʳˋˑ()) {
            if (DeviceUtils.normalizeSku(sku).equals("") ||
                    DeviceUtils.normalizeSku(sku).equals("") ||
                    DeviceUtils.normalizeSku(sku).equals("")) {
                DeviceUtils.showToast(
                        getContext(), 0, getString(R.string.billing_thank_you)
                );
                break;
            }
        }
    }

    /**
     * Builds a horizontal ConstraintLayout chain: button 1 runs from the parent start to button 2,
     * button 2 between 1 and 3, and button 3 to the parent end. The mutual links share the width
     * among the three match-constraint buttons. Each button is capped at buttonMaxWidth with
     * smallMargin on both sides, and is constrained to the parent's top and bottom, offset by
     * topMargin.
     */
    public final void applyHorizontalLayout() {
        // Lays the buttons out side by side for landscape
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        params.setMarginStart(smallMargin);
        params.setMarginEnd(smallMargin);
        params.setMargins(smallMargin, topMargin, smallMargin, 0);
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params.endToStart = ((Button) binding.accSupport2).getId();
        params.matchConstraintMaxWidth = buttonMaxWidth;
        ((Button) binding.accSupport1).setLayoutParams(params);

        ConstraintLayout.LayoutParams params2 = new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        params2.setMarginStart(smallMargin);
        params2.setMarginEnd(smallMargin);
        params2.setMargins(smallMargin, topMargin, smallMargin, 0);
        params2.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params2.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        params2.startToEnd = ((Button) binding.accSupport1).getId();
        params2.endToStart = ((Button) binding.accSupport3).getId();
        params2.matchConstraintMaxWidth = buttonMaxWidth;
        ((Button) binding.accSupport2).setLayoutParams(params2);

        ConstraintLayout.LayoutParams params3 = new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        params3.setMarginStart(smallMargin);
        params3.setMarginEnd(smallMargin);
        params3.setMargins(smallMargin, topMargin, smallMargin, 0);
        params3.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params3.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        params3.startToEnd = ((Button) binding.accSupport2).getId();
        params3.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        params3.matchConstraintMaxWidth = buttonMaxWidth;
        ((Button) binding.accSupport3).setLayoutParams(params3);
    }

    public final void refreshButtons() {
        if (binding == null) return; // Evitar uso tras destruir la vista

        ((TextView) binding.accDesc1).setText(
                getString(R.string.support_us_description_part_1,
                        getString(R.string.app_name)));

        // The flag is read from remote config. Any exception is logged and leaves it false, so the
        // tiers stay eligible; when true, all three are hidden.
        boolean donatedAlready = false;
        try {
            donatedAlready = RemoteConfig.getInstance().getBoolean(
                    "");
        } catch (Exception e) {
            logger.log(Level.WARNING, e.toString(), e);
        }

        // First button
        if (donatedAlready || firstDetail == null || billingManager == null) {
            ((Button) binding.accSupport1).setVisibility(View.GONE);
        } else {
            // A tier is shown only with a detail, a billing manager and an item chosen by
            // pickOldest; a null item hides the button. Otherwise its SKU is stored and its price
            // becomes the button text.
            ProductItem firstTier =
                    BillingManager.pickOldest(firstDetail);
            if (firstTier != null) {
                firstSku = firstTier.sku;
                ((Button) binding.accSupport1).setText(firstTier.price);
            } else {
                ((Button) binding.accSupport1).setVisibility(View.GONE);
            }
        }
        // Second button
        if (donatedAlready || secondDetail == null || billingManager == null) {
            ((Button) binding.accSupport2).setVisibility(View.GONE);
        } else {
            ProductItem secondTier =
                    BillingManager.pickOldest(secondDetail);
            if (secondTier != null) {
                secondSku = secondTier.sku;
                ((Button) binding.accSupport2).setText(secondTier.price);
            } else {
                ((Button) binding.accSupport2).setVisibility(View.GONE);
            }
        }
        // Third button
        if (donatedAlready || thirdDetail == null || billingManager == null) {
            ((Button) binding.accSupport3).setVisibility(View.GONE);
        } else {
            ProductItem thirdTier =
                    BillingManager.pickOldest(thirdDetail);
            if (thirdTier != null) {
                thirdSku = thirdTier.sku;
                ((Button) binding.accSupport3).setText(thirdTier.price);
            } else {
                ((Button) binding.accSupport3).setVisibility(View.GONE);
            }
        }

        // Ends loading: cancels the timer, hides the spinner and reveals the row, even when every
        // button is hidden.
        handler.removeCallbacks(timeoutTask);
        ((ProgressBar) ((StatusViewBinding) binding.accStatusView).primary).setVisibility(View.GONE);
        ((LinearLayout) binding.accLayout).setVisibility(View.VISIBLE);
        ((TextView) ((StatusViewBinding) binding.accStatusView).secondary).setVisibility(View.GONE);
    }

    @Override
    public final void onDisconnected() {
        // BILLING_UNAVAILABLE gets a dedicated message with the store name inserted; any other
        // response code falls back to the generic error.
        if (billingManager.responseCode ==
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
            String status =
                    getString(R.string.billing_not_available, getString(R.string.billing_google_play));
            handler.removeCallbacks(timeoutTask);
            ((ProgressBar) ((StatusViewBinding) binding.accStatusView).primary).setVisibility(View.GONE);
            ((LinearLayout) binding.accLayout).setVisibility(View.INVISIBLE);
            ((TextView) ((StatusViewBinding) binding.accStatusView).secondary).setVisibility(View.VISIBLE);
            ((TextView) ((StatusViewBinding) binding.accStatusView).secondary).setText(status);
        } else {
            showError();
        }
    }
}
