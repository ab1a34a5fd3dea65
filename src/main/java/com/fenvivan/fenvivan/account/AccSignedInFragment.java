/*
 * Shows the signed-in account screen and keeps it in step with billing and account state.
 * onCreateView inflates and checks the layout and builds the binding. onViewCreated arranges the
 * three buttons, wires their listeners and registers with the shared billing manager when Play
 * services are available. It then loads account data for the current user, or signs out and
 * navigates to authorization when there is none. updateViewState chooses which texts and buttons
 * to show from the inherited purchase, a remote-config flag, billing readiness and product price,
 * and bindButtons and the dialog callbacks drive the delete-account confirmation. Every method
 * that touches binding needs the view to exist, because binding is only valid between onCreateView
 * and onDestroyView.
 */
package com.fenvivan.fenvivan.account;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.media.session.u2c7u2cbu2c8;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.media3.session.u2cau1427u2c7;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.apex.io.R;
import com.google.android.gms.internal.ads.u1427u2c0u2bd;
import com.google.firebase.auth.internal.zzad;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.binding.ViewBinder;

import settings.AppSettings;
import settings.SettingsService;

import app.util.NativeBridge;
import app.util.DeviceUtils;
import util.LinkSpan;

import app.device.DispatchHolder;

import app.billing.AccSignedInClickListener;
import app.billing.BillingCallback;
import app.billing.BillingManager;
import app.billing.DeleteCountdownTimer;
import app.billing.SignedInCallback;

import app.callbacks.CustomDialogFragment;
import app.callbacks.DialogCallbacks;

import app.color.ColorResolver;
import app.support.text.CoreHelpers;
import app.json.model.ModelAdapter;
import app.config.RemoteConfig;
import app.navigation.ActionDirections;
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams;
import app.billing.BillingApi.ProductDetail;
import app.billing.BillingApi.ProductItem;

/**
 * Fields such as currentUser, purchase, purchaseState, playServicesAvailable, billingFailed,
 * firestore, billingManager and the margin and width sizes are not declared here, so they come
 * from AccountFragment. This class reads and writes them as shared state.
 */
public class AccSignedInFragment extends AccountFragment implements BillingCallback, DialogCallbacks {

    /**
     * Set only at the end of a successful onCreateView and cleared in onDestroyView. Any call that
     * dereferences it after the view is destroyed throws a NullPointerException.
     */
    public u1427u2c0u2bd binding;
    /**
     * Filled in by updateViewState only when a product item is found. Otherwise it keeps whatever
     * value it had before.
     */
    public String price;
    /**
     * Used both as the number inside the payment text and as an index into R.array.suffix_devices.
     * It must be within that array's bounds, or updateViewState throws.
     */
    public int deviceIndex;
    /**
     * Obtained only when playServicesAvailable is true and stays null otherwise, which is why
     * every use below checks it for null.
     */
    public BillingManager billingManager3;
    /**
     * Receives the warning logged when the remote-config lookup in updateViewState throws.
     */
    public static final Logger logger = Logger.getLogger(AccSignedInFragment.class.getName());

    /**
     * Re-applies the button arrangement whenever the orientation changes. Orientations other than
     * portrait or landscape leave the current layout parameters untouched.
     */
    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        
        super.onConfigurationChanged(newConfig);
        
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            
            applyPortraitLayout();
            
        }
        
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        
            applyLandscapeLayout();
            
        }
        
    }

    /**
     * Runs the inverse of the setup in onViewCreated: the listener registered there is removed
     * here, and the views are released.
     */
    @Override
    public final void onDestroyView() {
        
        super.onDestroyView();

        if (billingManager3 != null) {

            // Removing this fragment from the manager's listener collection keeps later billing
            // callbacks from reaching a fragment whose binding is null.
            billingManager3.listeners.remove(this);

        }

        binding = null;

    }

    /**
     * Billing connection events only toggle the inherited billingFailed flag. This one clears it,
     * and onDisconnected sets it again.
     */
    @Override
    public final void onConnected() {
        
        billingFailed = false;
    }

    @Override
    public final void onDisconnected() {
        
        billingFailed = true;
    }

    @Override
    public final void onPurchasesLoaded(List purchases) {
        
        
    }

    @Override
    public final void onPurchaseConsumed(Purchase purchase) {
        
        
    }

    @Override
    public final void onPurchasesRestored(List purchases) {
        
        
    }
    
    /**
     * Walks the acknowledged purchase's product ids and stops at the first id whose normalized
     * form equals the compared string. For that id it stores 0 through NativeBridge and consumes
     * the purchase through the static BillingManager.instance, not through billingManager3.
     * Whether or not any id matched, the screen is then refreshed.
     */
    @Override
    public final void onPurchaseAcknowledged(Purchase purchase) {

        List<String> productId = purchase.ʳˋˑ();
        
        for (String product : productId) {
            
            // Each id is normalized before the comparison, so the raw id is never compared
            // directly.
            String cleanedProduct = DeviceUtils.normalize(product);
            
            if (cleanedProduct.equals("")) {
                
                NativeBridge.storeValue(0L);
                
                BillingManager.instance.consumePurchase(purchase);

                purchase.toString();
                
                // The break means at most one consume is issued per acknowledgement, even if
                // several ids would match.
                break;
                
            }
            
        }
        
        // This is the same branch onViewCreated ends with: reload without delay for a signed-in
        // user, otherwise sign out and go to authorization.
        if (currentUser != null) {
            
            loadAccountInfo(false);
            
        } else {
            
            signOutAndNavigate(this, new ActionDirections(R.id.action_signedIn_to_authorization));
            
        }
        
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                                       ViewGroup container,
                                       Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_acc_signed_in, container, false);

        // Every required child is looked up in turn; the id of the first missing one is reported.
        int missingId = R.id.acc_buttons_layout;

        // Some views, namely the buttons layout, scroll view, title and views layout, are only
        // checked for presence here and are not passed into the binding.
        if ((ConstraintLayout) ViewBinder.findChildViewById(view, R.id.acc_buttons_layout) != null) {

            missingId = R.id.acc_buy;

            Button accBuy = (Button) ViewBinder.findChildViewById(view, R.id.acc_buy);

            if (accBuy != null) {

                missingId = R.id.acc_delete;

                Button accDelete = (Button) ViewBinder.findChildViewById(view, R.id.acc_delete);

                if (accDelete != null) {

                    missingId = R.id.acc_desc_1;

                    TextView desc1 = (TextView) ViewBinder.findChildViewById(view, R.id.acc_desc_1);

                    if (desc1 != null) {

                        missingId = R.id.acc_desc_2;

                        TextView desc2 = (TextView) ViewBinder.findChildViewById(view, R.id.acc_desc_2);

                        if (desc2 != null) {

                            missingId = R.id.acc_desc_2_2;

                            TextView desc22 = (TextView) ViewBinder.findChildViewById(view, R.id.acc_desc_2_2);

                            if (desc22 != null) {

                                missingId = R.id.acc_desc_2_3;

                                TextView desc23 = (TextView) ViewBinder.findChildViewById(view, R.id.acc_desc_2_3);

                                if (desc23 != null) {

                                    missingId = R.id.acc_desc_3;

                                    TextView desc3 = (TextView) ViewBinder.findChildViewById(view, R.id.acc_desc_3);

                                    if (desc3 != null) {

                                        missingId = R.id.acc_desc_4;

                                        TextView desc4 = (TextView) ViewBinder.findChildViewById(view, R.id.acc_desc_4);

                                        if (desc4 != null) {

                                            missingId = R.id.acc_layout;

                                            ConstraintLayout accLayout = (ConstraintLayout) ViewBinder.findChildViewById(view,
                                                    R.id.acc_layout);

                                            if (accLayout != null) {

                                                missingId = R.id.acc_scroll_view;

                                                if ((ScrollView) ViewBinder.findChildViewById(view, R.id.acc_scroll_view) != null) {

                                                    missingId = R.id.acc_sign_out;

                                                    Button accSignOut = (Button) ViewBinder.findChildViewById(view,
                                                            R.id.acc_sign_out);

                                                    if (accSignOut != null) {

                                                        missingId = R.id.acc_status_view;

                                                        View statusView = ViewBinder.findChildViewById(view, R.id.acc_status_view);

                                                        if (statusView != null) {

                                                            // The status view is wrapped through
                                                            // DispatchHolder.bind. onViewCreated later reads its
                                                            // primary and secondary views as a ProgressBar and a
                                                            // TextView.
                                                            DispatchHolder statusBinding = DispatchHolder.bind(statusView);

                                                            missingId = R.id.acc_title;

                                                            if ((TextView) ViewBinder.findChildViewById(view, R.id.acc_title) != null) {

                                                                missingId = R.id.acc_views_layout;

                                                                if ((LinearLayout) ViewBinder.findChildViewById(view,
                                                                        R.id.acc_views_layout) != null) {

                                                                    // The cast requires the inflated layout's root to be
                                                                    // a ConstraintLayout, otherwise it fails with a
                                                                    // ClassCastException.
                                                                    ConstraintLayout root = (ConstraintLayout) view;

                                                                    binding = new u1427u2c0u2bd(root, accBuy, accDelete,
                                                                            desc1, desc2, desc22, desc23, desc3, desc4,
                                                                            accLayout, accSignOut, statusBinding);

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

                            }

                        }

                    }

                }

            }

        }

        // This is reached only when a lookup returned null. Because missingId is reassigned just
        // before each lookup, it names the view that failed. For example, if acc_delete is absent,
        // missingId already holds R.id.acc_delete when the loop of checks stops.
        throw new NullPointerException("".concat(view.getResources().getResourceName(missingId)));

    }

    /**
     * Tablets get the stacked arrangement and other devices get the side-by-side one. Later
     * orientation changes override this choice through onConfigurationChanged.
     */
    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        
        super.onViewCreated(view, savedInstanceState);
        
        boolean isTablet = DeviceUtils.isTablet(view.getContext());
        
        if (isTablet) {
            
            applyPortraitLayout();
            
        } else {
            
            applyLandscapeLayout();
            
        }
        
        setSoftInputAdjust(view, false);

        // Hands the ids of the status progress bar, the status text and accLayout to the inherited
        // bindViews before any loading state is shown.
        bindViews(((ProgressBar) ((DispatchHolder) binding.ʲʹ).primary).getId(),
                ((TextView) ((DispatchHolder) binding.ʲʹ).secondary).getId(),
                ((ConstraintLayout) binding.ʽˇʾ).getId()
        );

        // The same three buttons are passed in the same order everywhere the class shows loading
        // or options.
        showLoading(Arrays.asList((Button) binding.ʳˋˑ, (Button) binding.ˏʽˀ, (Button) binding.ʲʴʾ), false);
        
        ((Button) binding.ʳˋˑ).setOnClickListener(new AccSignedInClickListener(this, 0));

        ((Button) binding.ˏʽˀ).setOnClickListener(new AccSignedInClickListener(this, 1));
        
        ((Button) binding.ʲʴʾ).setOnClickListener(new AccSignedInClickListener(this, 2));

        // Registration happens only with Play services, and it is paired with the removal in
        // onDestroyView. The manager is obtained with the Application rather than the activity.
        if (playServicesAvailable) {
            
            billingManager3 = BillingManager.getInstance(requireActivity().getApplication());
            
            billingManager3.addListener(this);
            
        }

        // The reload in loadAccountInfo casts currentUser, so it is only reached when a user is
        // present.
        if (currentUser != null) {
            
            loadAccountInfo(false);
            
        } else {
            
            signOutAndNavigate(this, new ActionDirections(R.id.action_signedIn_to_authorization));
            
        }
        
    }

    /**
     * Builds the delete confirmation. The message is the uppercased warning followed by the delete
     * warning and the confirmation question, and only the warning prefix gets the Font17RM
     * appearance. The delete button starts dimmed and disabled and is handed to
     * DeleteCountdownTimer; nothing in this method enables it again.
     */
    @Override
    public final void bindButtons(
            CustomDialogFragment customDialogFragment,
            TextView dialogMessage,
            Button deleteButton,
            Button cancelButton) {

        deleteButton.setText(R.string.app_delete_button);

        cancelButton.setText(R.string.app_cancel_button);

        // Locale.ROOT keeps the uppercasing independent of the device locale. Under a Turkish
        // locale, for example, "i" would otherwise become a dotted capital.
        String warning = getString(R.string.warning).toUpperCase(Locale.ROOT).concat("");

        String message = warning
            .concat("")
            .concat(getString(R.string.billing_account_delete_warning))
            .concat("")
            .concat(getString(R.string.app_are_you_sure));

        SpannableString spannableString = new SpannableString(message);

        TextAppearanceSpan textAppearanceSpan1 = new TextAppearanceSpan(getContext(), R.style.Font17RM);

        // The span runs from 0 to warning.length(), and because message starts with warning it
        // covers exactly that prefix.
        spannableString.setSpan(textAppearanceSpan1, 0, warning.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        dialogMessage.setText(spannableString);

        // Focus goes to the cancel button rather than the delete button.
        cancelButton.requestFocus();

        deleteButton.setAlpha(0.4f);

        deleteButton.setEnabled(false);

        new DeleteCountdownTimer(AccSignedInFragment.this, deleteButton, 1).start();
        
    }

    /**
     * The primary action only closes the dialog, while onSecondaryClick also starts the account
     * request.
     */
    @Override
    public final void onPrimaryClick(DialogFragment dialog) {

        dialog.dismiss();

    }

    /**
     * Closes the dialog, shows the loading state and starts fetchAccount with the settings,
     * service and string taken from the loaded state holder. The result goes through
     * ModelAdapter(8) and completes in SignedInCallback with 0, whereas loadAccountInfo uses
     * SignedInCallback with 1 for failures.
     */
    @Override
    public final void onSecondaryClick(DialogFragment dialog) {

        dialog.dismiss();

        showLoading(Arrays.asList((Button) binding.ʳˋˑ, (Button) binding.ˏʽˀ, (Button) binding.ʲʴʾ), true);

        // This uses the inherited billingManager, which is a different field from billingManager3.
        u2c7u2cbu2c8 stateHolder = billingManager.loadState("");
        
        AppSettings settings = (AppSettings) stateHolder.ˌˇˑ;
        
        ((SettingsService) stateHolder.ᵔיʾ).fetchAccount((String) stateHolder.ˡˏˎ, null, settings)
                .continueWith(new ModelAdapter(8)).addOnCompleteListener(new SignedInCallback(this, 0));
        
    }

    /**
     * Has two main paths, chosen by the inherited purchase. With a purchase, four description
     * texts and the buy button are hidden, and binding.ᵔʻˏ shows the already-linked message only
     * when responseCode is 1; with responseCode 0 it is hidden. Without a purchase, the payment
     * texts are built and shown. Both paths end by updating the user label and calling
     * showOptions.
     */
    public final void updateViewState(int responseCode) {
        
        if (purchase != null) {
            
            ((TextView) binding.ʾˁʴ).setVisibility(View.GONE);

            ((TextView) binding.ʲˇʴ).setVisibility(View.GONE);

            ((TextView) binding.ˆיʾ).setVisibility(View.GONE);

            ((TextView) binding.ˊʾˌ).setVisibility(View.GONE);
            
            if (responseCode == 1) {

                ((TextView) binding.ᵔʻˏ).setVisibility(View.VISIBLE);

                ((TextView) binding.ᵔʻˏ).setText(R.string.billing_error_order_already_linked);

            } else {

                ((TextView) binding.ᵔʻˏ).setVisibility(View.GONE);

            }

            ((Button) binding.ʳˋˑ).setVisibility(View.GONE);

        } else {
            
            ((TextView) binding.ʲˇʴ).setVisibility(View.VISIBLE);

            ((TextView) binding.ˊʾˌ).setVisibility(View.VISIBLE);
            
            ((TextView) binding.ˊʾˌ).setText(R.string.billing_buy_custom_part_4);

            // With deviceIndex 2, for example, the payment string is formatted with the number 2
            // and with array[2].
            String[] array = requireContext().getResources().getStringArray(R.array.suffix_devices);

            String  payment = getString(R.string.billing_one_time_payment_with_devices,
                    deviceIndex, array[deviceIndex]);
            
            boolean isFeatureEnabled;
            
            // A failing remote-config lookup is logged at WARNING and treated as disabled, so the
            // screen still renders the non-feature branch.
            try {
                
                isFeatureEnabled = RemoteConfig.getInstance()
                        .isEnabled("");
                
            } catch (Exception e) {
                
                isFeatureEnabled = false;

                CoreHelpers.logException(e, logger, Level.WARNING, e);
                
            }
            
            // When the flag is enabled, three descriptions are shown with highlighted store names
            // and the buy button is hidden whatever the billing state.
            if (isFeatureEnabled) { 
                
                ((TextView) binding.ʾˁʴ).setVisibility(View.VISIBLE);

                ((TextView) binding.ᵔʻˏ).setVisibility(View.VISIBLE);

                ((TextView) binding.ˆיʾ).setVisibility(View.VISIBLE);

                String apk = getString(R.string.app_name_companion);

                String str1 = getString(R.string.billing_buy_custom_part_1,
                        apk, getString(R.string.billing_google_play)
                );

                // The companion app name is the phrase to highlight inside str1. It must occur in
                // str1 for the highlight range to be correct.
                setHighlightedLink((TextView) binding.ʾˁʴ, str1, apk, "");

                String app = getString(R.string.billing_huawei_app_gallery);

                String str2 = getString(R.string.billing_buy_custom_part_2, app);

                setHighlightedLink((TextView) binding.ᵔʻˏ, str2, app, "");

                ((TextView) binding.ˆיʾ).setText(R.string.billing_buy_custom_part_3);

                ((TextView) binding.ʲˇʴ).setText(payment);

                ((Button) binding.ʳˋˑ).setVisibility(View.GONE);
                
            } else {
                
                ((TextView) binding.ʾˁʴ).setVisibility(View.GONE);

                ((TextView) binding.ᵔʻˏ).setVisibility(View.VISIBLE);

                ((TextView) binding.ˆיʾ).setVisibility(View.GONE);
                
                // The buy button appears only when Play services exist, the manager is registered
                // and its last response code was OK. Otherwise the text explains that Google Play
                // billing is not available.
                if (playServicesAvailable && billingManager3 != null && billingManager3.responseCode == BillingClient.BillingResponseCode.OK) {
                    
                    ((TextView) binding.ᵔʻˏ).setText(R.string.billing_notice_premium_not_activated);
                    
                    ((Button) binding.ʳˋˑ).setVisibility(View.VISIBLE);
                    
                } else {

                    String message = getString(R.string.billing_not_available, getString(R.string.billing_google_play));
                    
                    ((TextView) binding.ᵔʻˏ).setText(getString(R.string.billing_buy_on_google_or_huawei_device, message));
                    
                    ((Button) binding.ʳˋˑ).setVisibility(View.GONE);
                    
                }
                
                // The price is appended only when purchaseState exists, billingManager3 exists and
                // pickOldest returns an item. Every other case shows the payment text without a
                // price.
                ProductDetail productDetail = purchaseState;
                
                if (productDetail != null) {

                    if (billingManager3 != null) {
                        
                        ProductItem productItem = BillingManager.pickOldest(productDetail);
                        
                        if (productItem != null) {

                            // This is the only place price is updated.
                            price = productItem.price;
                            
                            payment = payment
                                    .concat("")
                                    .concat(getString(R.string.billing_payment_price, productItem.formattedPrice));
                            
                            ((TextView) binding.ʲˇʴ).setText(payment);
                            
                        } else {
                            
                            ((TextView) binding.ʲˇʴ).setText(payment);

                        }
                        
                    } else {
                        
                        ((TextView) binding.ʲˇʴ).setText(payment);
                        
                    }
                    
                } else {
                    
                    ((TextView) binding.ʲˇʴ).setText(payment);
                    
                }
                
            }
            
        }
        
        // The cast requires currentUser to be a zzad instance. The text shown is a field read from
        // its ᵔיʾ member.
        if (currentUser != null) {
            
            ((TextView) binding.ˏˆˉ).setVisibility(View.VISIBLE);
            
            ((TextView) binding.ˏˆˉ).setText(getString(R.string.billing_account_user, ((zzad) currentUser).ᵔיʾ.ʴˡˎ));

        } else {
            
            ((TextView) binding.ˏˆˉ).setVisibility(View.GONE);
            
        }
        
        // showOptions runs after all the visibility changes above, so it sees the final state of
        // the buy button.
        showOptions(Arrays.asList((Button) binding.ʳˋˑ, (Button) binding.ˏʽˀ, (Button) binding.ʲʴʾ));
        
    }

    /**
     * Colors phrase inside message with the theme accent and, on non-TV devices, makes that phrase
     * a clickable LinkSpan opening url. Both index ranges come from indexOf on phrase, so the
     * phrase is expected to be present in message.
     */
    public final void setHighlightedLink(TextView view, String message, String phrase, String url) {

        String msg = DeviceUtils.normalize(message);

        String subString = DeviceUtils.normalize(phrase);

        String link = DeviceUtils.normalize(url);

        // The three inputs are checked after normalization, and if any one is empty the view's
        // text is left as it was.
        if (!msg.isEmpty() && !subString.isEmpty() && !link.isEmpty()) {

            int startIndex = message.indexOf(phrase);

            int endIndex = message.indexOf(phrase) + phrase.length();

            // The range is computed on the raw message and phrase, not on their normalized forms.
            CharSequence highlighted = DeviceUtils.highlight(message, startIndex, endIndex,
                    ColorResolver.resolveColor(requireContext(), R.attr.colorAccent, ""));

            view.setText(highlighted);

            // On TV devices only the color highlight is applied, with no clickable span and no
            // movement method.
            if (!DeviceUtils.isTv(getContext())) {

                SpannableString spannableMessage = new SpannableString(view.getText());

                LinkSpan clickableSpan = new LinkSpan(getContext(), url);

                // The phrase is looked up again in the text now displayed, which holds the
                // highlighted result from above.
                int index1 = view.getText().toString().indexOf(phrase);

                int index2 = index1 + phrase.length();

                spannableMessage.setSpan(clickableSpan, index1, index2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                view.setLinkTextColor(ColorResolver.resolveColor(requireContext(), R.attr.colorAccent, ""));

                // A transparent highlight color stops the tapped link from being painted with a
                // selection background.
                view.setHighlightColor(Color.TRANSPARENT);

                // LinkMovementMethod is what makes taps on the LinkSpan reach it. Without it the
                // span would be drawn but not react to taps.
                view.setMovementMethod(LinkMovementMethod.getInstance());

                view.setText(spannableMessage, TextView.BufferType.SPANNABLE);

            }

        }

    }

    /**
     * Stacks the buttons vertically. The first is tied to the parent's top, and each later one
     * sets topToBottom to the previous button's id. All three use width 0, which means match
     * constraints, capped at buttonMaxWidth, and get largeMarginPx above.
     */
    public final void applyPortraitLayout() {

        LayoutParams paramsA = new LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        paramsA.setMarginStart(0);
        paramsA.setMarginEnd(0);
        paramsA.setMargins(0, largeMarginPx, 0, 0);
        paramsA.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        paramsA.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        paramsA.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        paramsA.matchConstraintMaxWidth = buttonMaxWidth;
        
        ((Button) binding.ʳˋˑ).setLayoutParams(paramsA);

        LayoutParams paramsB = new LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        paramsB.setMarginStart(0);
        paramsB.setMarginEnd(0);
        paramsB.setMargins(0, largeMarginPx, 0, 0);
        paramsB.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        paramsB.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        paramsB.topToBottom = ((Button) binding.ʳˋˑ).getId();
        paramsB.matchConstraintMaxWidth = buttonMaxWidth;

        ((Button) binding.ˏʽˀ).setLayoutParams(paramsB);

        LayoutParams paramsC = new LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        paramsC.setMarginStart(0);
        paramsC.setMarginEnd(0);
        paramsC.setMargins(0, largeMarginPx, 0, 0);
        paramsC.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        paramsC.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        paramsC.topToBottom = ((Button) binding.ˏʽˀ).getId();
        paramsC.matchConstraintMaxWidth = buttonMaxWidth;

        ((Button) binding.ʲʴʾ).setLayoutParams(paramsC);

    }

    /**
     * Lays the buttons out as a horizontal chain. Each button's start or end is tied to its
     * neighbor's id, and the outer ends are tied to the parent, so the three share the width with
     * each capped at buttonMaxWidth. Start/end and left/right margins are both set to
     * smallMarginPx, so the result is the same in either layout direction.
     */
    public final void applyLandscapeLayout() {

        LayoutParams paramsA = new LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        paramsA.setMarginStart(smallMarginPx);
        paramsA.setMarginEnd(smallMarginPx);
        paramsA.setMargins(smallMarginPx, largeMarginPx, smallMarginPx, 0);
        paramsA.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        paramsA.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        paramsA.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        paramsA.endToStart = ((Button) binding.ˏʽˀ).getId();
        paramsA.matchConstraintMaxWidth = buttonMaxWidth;

        ((Button) binding.ʳˋˑ).setLayoutParams(paramsA);

        LayoutParams paramsB = new LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        paramsB.setMarginStart(smallMarginPx);
        paramsB.setMarginEnd(smallMarginPx);
        paramsB.setMargins(smallMarginPx, largeMarginPx, smallMarginPx, 0);
        paramsB.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        paramsB.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        paramsB.startToEnd = ((Button) binding.ʳˋˑ).getId();
        paramsB.endToStart = ((Button) binding.ʲʴʾ).getId();
        paramsB.matchConstraintMaxWidth = buttonMaxWidth;

        ((Button) binding.ˏʽˀ).setLayoutParams(paramsB);

        LayoutParams paramsC = new LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        paramsC.setMarginStart(smallMarginPx);
        paramsC.setMarginEnd(smallMarginPx);
        paramsC.setMargins(smallMarginPx, largeMarginPx, smallMarginPx, 0);
        paramsC.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        paramsC.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        paramsC.startToEnd = ((Button) binding.ˏʽˀ).getId();
        paramsC.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        paramsC.matchConstraintMaxWidth = buttonMaxWidth;

        ((Button) binding.ʲʴʾ).setLayoutParams(paramsC);

    }

    /**
     * Requires currentUser to be non-null, which both callers check. It shows the loading state
     * with false, then reads the user id from currentUser's ᵔיʾ member and queries firestore with
     * it. On success, u2cau1427u2c7 is built with 3, this fragment and applyDelay; on failure,
     * SignedInCallback receives 1.
     */
    public final void loadAccountInfo(boolean applyDelay) {
        
        showLoading(Arrays.asList((Button) binding.ʳˋˑ, (Button) binding.ˏʽˀ, (Button) binding.ʲʴʾ), false);
        
        String userId = ((zzad) currentUser).ᵔיʾ.ᐧʻˁ;

        firestore.ʳˋˑ("").ʳˋˑ(userId).ʳˋˑ()
                .addOnSuccessListener(new u2cau1427u2c7(3, this, applyDelay))
                .addOnFailureListener(new SignedInCallback(this, 1));
        
    }
}
