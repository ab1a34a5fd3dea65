/*
 * Builds an account screen with four buttons (demo, sign-in, create, sign-out) and five
 * description texts, and arranges the buttons as a column or a row depending on device and
 * orientation. onCreateView looks up every view and stores them in viewBinding. onViewCreated
 * applies a layout, wires the click listeners and, when online on a non-TV device without premium,
 * prepares up to three rewarded-video helpers before calling registerAuthListener. Billing
 * callbacks lead to updatePremiumStatus and then updateBillingUi, which sets the texts and buttons
 * from purchaseState and flags. The dialog handlers either play a ready rewarded video or fall
 * back to grantDemoPremium.
 */
package com.fenvivan.fenvivan.account;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.u2c9u2c7u2bc;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.media3.session.legacy.u2c7u2c9u2ce;
import androidx.media3.session.u2c6u2b9u2bc;

import com.android.billingclient.api.Purchase;
import com.apex.io.R;
import com.google.android.gms.internal.ads.u2b2u2c0u2b4;
import com.google.android.gms.internal.ads.u2b9u2bfu5d9;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.RewardAd;
import com.mbridge.msdk.mbbid.out.BidManager;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.binding.ViewBinder;

import app.util.AppSettings;
import app.util.DeviceUtils;
import app.util.NativeBridge;

import app.config.BaseFragment;

import app.glue.bridge.ListenerBridge;

import app.device.DispatchHolder;

import app.billing.AuthStateHandler;
import app.billing.AuthorizationClickListener;
import app.billing.BillingCallback;
import app.billing.BillingManager;

import app.callbacks.CustomDialogFragment;
import app.callbacks.DialogCallbacks;
import callbacks.RewardEarnedListener;

import bidding.BidLoadListener;

import app.support.text.CoreHelpers;

import app.ui2.AdLoadCallback;
import app.ui2.BooleanPreference;
import app.ui2.HuaweiRewardListener;
import app.ui2.MmkvStore;
import app.ui2.RewardAdHolder;
import app.ui2.RewardLoadListener;

import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams;

import app.billing.BillingApi.ProductDetail;
import app.billing.BillingApi.ProductItem;

import request.LoadRequest;
import request.RequestConfig;

/**
 * Authorization page
 *
 * 授权页面
 */
public class AccAuthorizationFragment extends AccountFragment implements BillingCallback, DialogCallbacks {

    /**
     * Records exceptions from feature-flag lookups at WARNING level; the lookups then count as
     * disabled or skipped.
     */
    public static final Logger logger = Logger.getLogger(AccAuthorizationFragment.class.getName());
    /**
     * Holds the views found in onCreateView and is set back to null in onDestroyView;
     * updateBillingUi and registerAuthListener return early while it is null.
     */
    public u2b9u2bfu5d9 viewBinding;
    /**
     * Created in onViewCreated only when the first flag is enabled; its loaded, key, defaultValue,
     * value and target fields decide what loadAd and onSecondaryClick do with it.
     */
    public BooleanPreference rewardVideoHelper;
    /**
     * Built in onViewCreated with the activity in ˌˇˑ and the second flag's value in ᵔיʾ; ˡˏˎ
     * receives the MBBidRewardVideoHandler in loadAd, and once ᐧʻˁ is true this helper is passed
     * over.
     */
    public u2c9u2c7u2bc mintegralHelper;
    /**
     * The handler most recently added to firebaseAuth's ʾˁʴ list; it is kept so it can be removed
     * before a replacement is added and when the view is destroyed.
     */
    public AuthStateHandler authStateHandler;
    /**
     * Holds an activity and, after loadAd, the RewardAd; it is created only when the second flag
     * is enabled.
     */
    public RewardAdHolder rewardAdHolder;
    /**
     * Read here but not assigned in this class; onDestroyView and registerAuthListener take this
     * fragment out of its listeners list.
     */
    public BillingManager billingManager2;

    /**
     * 屏幕方向改变时切换布局
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // The base class handles the change first; the layout swap below only replaces the button
        // LayoutParams.
        super.onConfigurationChanged(newConfig);

        // Orientation can also be undefined, and then neither branch runs and the buttons keep
        // their current LayoutParams.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            applyPortraitLayout();
        }

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyLandscapeLayout();
        }
    }

    /**
     * 创建视图
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment returns the view and the fragment manager
        // attaches it.
        View viewInstance = inflater.inflate(R.layout.fragment_acc_authorization, container, false);
        // i always holds the id being looked up, so if a lookup returns null the code after the
        // nested checks can name the missing view in the exception.
        int i = R.id.acc_buttons_layout;  // 按钮布局
        // Each lookup runs only when the previous view was found, so the first missing view ends
        // the chain. Example: if acc_desc_3 is absent, i stays R.id.acc_desc_3 and that resource
        // name becomes the exception message.
        ConstraintLayout buttonsLayout = (ConstraintLayout) ViewBinder.findChildViewById(viewInstance, i);
        if (buttonsLayout != null) {
            i = R.id.acc_create;
            Button accCreate = (Button) ViewBinder.findChildViewById(viewInstance, i);
            if (accCreate != null) {
                i = R.id.acc_demo;
                Button demoButton = (Button) ViewBinder.findChildViewById(viewInstance, i);
                if (demoButton != null) {
                    i = R.id.acc_desc_1;  // 文本_1
                    TextView desc1Text = (TextView) ViewBinder.findChildViewById(viewInstance, i);
                    if (desc1Text != null) {
                        i = R.id.acc_desc_2;
                        TextView desc2Text = (TextView) ViewBinder.findChildViewById(viewInstance, i);
                        if (desc2Text != null) {
                            i = R.id.acc_desc_3;
                            TextView desc3Text = (TextView) ViewBinder.findChildViewById(viewInstance, i);
                            if (desc3Text != null) {
                                i = R.id.acc_desc_4;
                                TextView desc4Text = (TextView) ViewBinder.findChildViewById(viewInstance, i);
                                if (desc4Text != null) {
                                    i = R.id.acc_desc_5;
                                    TextView desc5Text = (TextView) ViewBinder.findChildViewById(viewInstance, i);
                                    if (desc5Text != null) {
                                        i = R.id.acc_layout;
                                        ConstraintLayout constraintLayoutContent =
                                                (ConstraintLayout) ViewBinder.findChildViewById(viewInstance, i);
                                        if (constraintLayoutContent != null) {
                                            i = R.id.acc_scroll_view;  // 滚动视图
                                            // The scroll view, the title and the views layout are
                                            // checked for presence but are not stored in the
                                            // binding.
                                            ScrollView scrollView = (ScrollView) ViewBinder.findChildViewById(viewInstance, i);
                                            if (scrollView != null) {
                                                i = R.id.acc_sign_in;  // 登录按钮
                                                Button accSignIn = (Button) ViewBinder.findChildViewById(viewInstance, i);
                                                if (accSignIn != null) {
                                                    i = R.id.acc_sign_out;  // 注销按钮
                                                    Button accSignOut = (Button) ViewBinder.findChildViewById(viewInstance, i);
                                                    if (accSignOut != null) {
                                                        i = R.id.acc_status_view;  // 加载指示器
                                                        View statusView = ViewBinder.findChildViewById(viewInstance, i);
                                                        if (statusView != null) {
                                                            // The status view is wrapped by DispatchHolder.bind;
                                                            // onViewCreated later casts its primary to
                                                            // ProgressBar and its secondary to TextView.
                                                            DispatchHolder accStatusView = DispatchHolder.bind(statusView);
                                                            i = R.id.acc_title;  // 标题
                                                            TextView accTitle = (TextView) ViewBinder.findChildViewById(viewInstance, i);
                                                            if (accTitle != null) {
                                                                i = R.id.acc_views_layout;  // 主视图布局
                                                                LinearLayout accViewsLayout =
                                                                        (LinearLayout) ViewBinder.findChildViewById(viewInstance, i);
                                                                if (accViewsLayout != null) {
                                                                    // The layout's root itself is returned, so it must
                                                                    // be a ConstraintLayout or this cast throws
                                                                    // ClassCastException.
                                                                    ConstraintLayout accountConstraintLayout =
                                                                            (ConstraintLayout) viewInstance;
                                                                    // The binding fields are filled from the views found
                                                                    // above; viewBinding is assigned only when every
                                                                    // lookup succeeded.
                                                                    u2b9u2bfu5d9 binding = new u2b9u2bfu5d9(0);
                                                                    binding.ʳˋˑ = buttonsLayout;
                                                                    binding.ʲʴʾ = accCreate;
                                                                    binding.ʾˁʴ = demoButton;
                                                                    binding.ᵔʻˏ = desc1Text;
                                                                    binding.ˆיʾ = desc2Text;
                                                                    binding.ˊʾˌ = desc3Text;
                                                                    binding.ʲˇʴ = desc4Text;
                                                                    binding.ˏˆˉ = desc5Text;
                                                                    binding.ʽˇʾ = constraintLayoutContent;
                                                                    binding.ˏʽˀ = accSignIn;
                                                                    binding.ʲʹ = accSignOut;
                                                                    binding.ʹˀᐧ = accStatusView;
                                                                    viewBinding = binding;
                                                                    return accountConstraintLayout;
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

        // Reached only when a lookup returned null; the message is the resource name of the id
        // left in i.
        String missingId = viewInstance.getResources().getResourceName(i);
        throw new NullPointerException("" + missingId);
    }

    /**
     * 视图销毁
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Both lists drop their reference to this fragment and its handler before the binding is
        // cleared, because the fragment can outlive its view.
        if (billingManager2 != null) {
            billingManager2.listeners.remove(this);
        }

        if (authStateHandler != null) {
            firebaseAuth.ʾˁʴ.remove(authStateHandler);
        }

        // A later onCreateView fills viewBinding again with a fresh binding.
        viewBinding = null;
    }

    /**
     * 页面重新显示
     */
    @Override
    public final void onResume() {
        super.onResume();

        // Runs on every resume, so the demo button is hidden once the trial is used, even if it
        // was shown before.
        if (NativeBridge.isTryFreeUsed()) {
            ((Button) viewBinding.ʾˁʴ).setVisibility(View.GONE);
        }
    }

    /**
     * 创建视图成功
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setSoftInputAdjust(view, false);

        // 应用纵向或横向布局
        if (DeviceUtils.isPhone(view.getContext())) {
            applyPortraitLayout();
        } else {
            applyLandscapeLayout();
        }

        // 初始化显示
        bindViews(
                ((ProgressBar) ((DispatchHolder) viewBinding.ʹˀᐧ).primary).getId(),
                ((TextView) ((DispatchHolder) viewBinding.ʹˀᐧ).secondary).getId(),
                ((ConstraintLayout) viewBinding.ʽˇʾ).getId()
        );

        // 按钮点击事件
        ((Button) viewBinding.ʾˁʴ).setOnClickListener(new AuthorizationClickListener(this, 0));
        ((Button) viewBinding.ˏʽˀ).setOnClickListener(new AuthorizationClickListener(this, 1));
        ((Button) viewBinding.ʲʴʾ).setOnClickListener(new AuthorizationClickListener(this, 2));
        ((Button) viewBinding.ʲʹ).setOnClickListener(new AuthorizationClickListener(this, 3));

        // When offline, a message is shown and the method returns before ad setup and
        // registerAuthListener, so the buttons keep the state set by the layout.
        if (!DeviceUtils.isOnline(view.getContext())) {
            showMessage(R.string.no_internet_connection);
            return;
        }

        // Ad helpers are prepared only on non-TV devices without premium.
        if (!DeviceUtils.isTvDevice(view.getContext()) && !NativeBridge.isPremium()) {
            // If any flag lookup or constructor throws, the rest of this block is skipped and the
            // exception is logged; loadAd still runs afterwards.
            try {
                boolean rewardVideoEnabled = BaseFragment.getFlags().isEnabled("");
                boolean huaweiEnabled = BaseFragment.getFlags().isEnabled("");
                boolean mintegralEnabled = BaseFragment.getFlags().isEnabled("");
                if (rewardVideoEnabled) {
                    // The second argument is true when either of the other two providers is
                    // enabled.
                    rewardVideoHelper = new BooleanPreference(requireActivity(), mintegralEnabled || huaweiEnabled);
                }
                if (huaweiEnabled) {
                    rewardAdHolder = new RewardAdHolder(requireActivity());
                }
                if (mintegralEnabled) {
                    FragmentActivity activity = requireActivity();
                    u2c9u2c7u2bc helper = new u2c9u2c7u2bc();
                    // The helper's fields are set directly; loadAd and onSecondaryClick read them
                    // later.
                    helper.ˌˇˑ = activity;
                    helper.ᵔיʾ = huaweiEnabled;
                    mintegralHelper = helper;
                }
            } catch (Exception e) {
                CoreHelpers.logException(e, logger, Level.WARNING, e);
            }
            // Starts loading for the first provider that is not done yet (see loadAd).
            loadAd();
        }

        // Runs whether or not ads were set up, so TV and premium users also get the auth and
        // billing refresh.
        registerAuthListener();
    }

    /**
     * Handles one provider per call, in the fixed order rewardVideoHelper, mintegralHelper,
     * rewardAdHolder. A provider is passed over only when its helper is null or marked done
     * (loaded, ᐧʻˁ). Example: if rewardVideoHelper exists and is not loaded but settings are not
     * loaded yet, this call does nothing and does not try the other two.
     */
    public final void loadAd() {
        BooleanPreference helper = rewardVideoHelper;
        if (helper != null && !helper.loaded) {
            // A request starts only when settings are loaded, no ad is held in key and
            // defaultValue is false. defaultValue is set to true before the request, so repeated
            // calls (for example from bindButtons) do not start a second request while it stays
            // true.
            if (AppSettings.settingsLoaded && (u2b2u2c0u2b4) helper.key == null && !helper.defaultValue) {
                helper.defaultValue = true;
                RequestConfig requestConfig = new RequestConfig(4);
                LoadRequest loadRequest = new LoadRequest(requestConfig);
                // The request and an AdLoadCallback bound to the helper are passed with the
                // helper's target cast to Activity.
                u2b2u2c0u2b4.ʳˋˑ((Activity) helper.target, "", loadRequest, new AdLoadCallback(helper));
                return;
            }
        } else {
            u2c9u2c7u2bc mintegral = mintegralHelper;
            if (mintegral != null && !mintegral.ᐧʻˁ) {
                // Checking ˡˏˎ for null means at most one handler is created per helper; later
                // calls do nothing until the handler is cleared.
                if (AppSettings.settingsLoaded && mintegral.ˡˏˎ == null) {
                    MBBidRewardVideoHandler handler = new MBBidRewardVideoHandler((Activity) mintegral.ˌˇˑ, "", "");
                    mintegral.ˡˏˎ = handler;
                    // The handler's listener and the bid listener are both bound to the same
                    // helper.
                    handler.setRewardVideoListener(new ListenerBridge(mintegral, 18));
                    BidManager manager = new BidManager("", "");
                    manager.setBidListener(new BidLoadListener(mintegral, 18));
                    // Bidding starts here; its result reaches BidLoadListener.
                    manager.bid();
                    return;
                }
            } else {
                RewardAdHolder holder = rewardAdHolder;
                // As with the other providers, a RewardAd is created only once per holder, and
                // only after settings are loaded.
                if (holder != null && AppSettings.settingsLoaded && holder.rewardAd == null) {
                    holder.rewardAd = new RewardAd(holder.activity, "");
                    AdParam.Builder builder = new AdParam.Builder();
                    holder.rewardAd.loadAd(builder.build(), new RewardLoadListener(holder));
                }
            }
        }
    }

    /**
     * The raw list is cast to ProductDetail. Only entries whose productId matches go to the
     * repository, and the premium status is refreshed even when the list is null.
     */
    @Override
    public final void onPurchasesLoaded(List purchases) {
        if (purchases != null) {
            for (ProductDetail purchase : (List<ProductDetail>) purchases) {
                if (purchase.productId.equals("")) {
                    viewModel.repository.store(purchase);
                }
            }
        }

        updatePremiumStatus();
    }

    /**
     * With a signed-in user, the result of currentUser.ˏʽˀ() goes to a completion listener that
     * holds this fragment and the user. Without a user, the billing UI is redrawn at once as a
     * working connection.
     */
    public final void updatePremiumStatus() {
        if (currentUser != null) {
            currentUser.ˏʽˀ()
                    .addOnCompleteListener(new u2c6u2b9u2bc(22, this, currentUser));
            return;
        }
        updateBillingUi(false);
    }

    /**
     * Stacks the four buttons in the order demo, sign-in, create, sign-out. Each is centered
     * between the parent's start and end and sits below the previous one. Width 0 means
     * match-constraint, capped by buttonMaxWidth, and only the top margin (largeMarginPx) is
     * non-zero.
     */
    public final void applyPortraitLayout() {

        LayoutParams demoParams = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        demoParams.setMarginStart(0);
        demoParams.setMarginEnd(0);
        demoParams.setMargins(0, largeMarginPx, 0, 0);
        // 0 is ConstraintLayout.LayoutParams.PARENT_ID, so these constraints attach to the parent.
        demoParams.startToStart = 0;
        demoParams.endToEnd = 0;
        demoParams.topToTop = 0;
        demoParams.matchConstraintMaxWidth = buttonMaxWidth;
        ((Button) viewBinding.ʾˁʴ).setLayoutParams(demoParams);

        LayoutParams signInParams = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        signInParams.setMarginStart(0);
        signInParams.setMarginEnd(0);
        signInParams.setMargins(0, largeMarginPx, 0, 0);
        signInParams.startToStart = 0;
        signInParams.endToEnd = 0;
        // Chaining topToBottom to the previous button's id keeps the vertical order; this needs
        // the ids to be real ids, which they are once the layout is inflated.
        signInParams.topToBottom = ((Button) viewBinding.ʾˁʴ).getId();
        signInParams.matchConstraintMaxWidth = buttonMaxWidth;
        ((Button) viewBinding.ˏʽˀ).setLayoutParams(signInParams);

        LayoutParams createParams = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        createParams.setMarginStart(0);
        createParams.setMarginEnd(0);
        createParams.setMargins(0, largeMarginPx, 0, 0);
        createParams.startToStart = 0;
        createParams.endToEnd = 0;
        createParams.topToBottom = ((Button) viewBinding.ˏʽˀ).getId();
        createParams.matchConstraintMaxWidth = buttonMaxWidth;
        ((Button) viewBinding.ʲʴʾ).setLayoutParams(createParams);

        LayoutParams signOutParams = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        signOutParams.setMarginStart(0);
        signOutParams.setMarginEnd(0);
        signOutParams.setMargins(0, largeMarginPx, 0, 0);
        signOutParams.startToStart = 0;
        signOutParams.endToEnd = 0;
        signOutParams.topToBottom = ((Button) viewBinding.ʲʴʾ).getId();
        signOutParams.matchConstraintMaxWidth = buttonMaxWidth;
        ((Button) viewBinding.ʲʹ).setLayoutParams(signOutParams);
    }

    @Override
    public final void onConnected() {
        // Once billing is connected, purchases are queried; the result comes back through
        // onPurchasesRestored.
        billingManager2.queryPurchasesAsync();
    }

    /**
     * The raw list is cast to Purchase, and each purchase's product ids are normalized before the
     * comparison.
     */
    @Override
    public final void onPurchasesRestored(List purchases) {
        if (purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                for (String product : purchase.ʳˋˑ()) {
                    if (DeviceUtils.normalizeProductId(product).equals("")) {

                        // A matching product sets the expiry to 0L and stores the purchase. Local
                        // premium is granted only when no user is signed in and premium is not
                        // already on, so the toast appears at most once per state change.
                        NativeBridge.setPremiumExpiry(0L);
                        viewModel.purchaseStore.store(purchase);

                        if (currentUser == null && !NativeBridge.isPremium()) {
                            NativeBridge.setPremium(true);

                            DeviceUtils.showToast(getContext(), 0,
                                    getString(R.string.support_us_demo_premium_granted));
                        }

                        purchase.toString();
                        // break leaves only the product loop, so the next purchase in the list is
                        // still checked.
                        break;
                    }
                }
            }
        }

        // Runs whatever the list held, including null.
        billingManager2.queryAllPurchases();
    }

    /**
     * Updates the billing descriptions and buttons
     *
     * @param e whether the billing connection failed
     */
    public final void updateBillingUi(boolean e) {
        // This can be called from asynchronous callbacks after the view is gone, so it returns
        // when the fragment is invalid or the binding is cleared.
        if (isFragmentInvalid(this) || viewBinding == null) {
            return;
        }

        ((TextView) viewBinding.ᵔʻˏ).setVisibility(View.VISIBLE);
        ((TextView) viewBinding.ˏˆˉ).setVisibility(View.VISIBLE);

        // A failed connection leaves only sign-out visible and puts the connection error in the
        // fifth text. Otherwise sign-in and create are shown, sign-out is hidden, and the fifth
        // text depends on whether purchaseState is set.
        if (e) {
            ((Button) viewBinding.ˏʽˀ).setVisibility(View.GONE);
            ((Button) viewBinding.ʲʴʾ).setVisibility(View.GONE);
            ((Button) viewBinding.ʲʹ).setVisibility(View.VISIBLE);
            ((TextView) viewBinding.ˏˆˉ).setText(R.string.billing_error_connection);
        } else {
            ((Button) viewBinding.ˏʽˀ).setVisibility(View.VISIBLE);
            ((Button) viewBinding.ʲʴʾ).setVisibility(View.VISIBLE);
            ((Button) viewBinding.ʲʹ).setVisibility(View.GONE);
            // purchaseState is set (not null) when premium is active. The same check below decides
            // whether to show the activated notice or the full sales description.
            if (purchaseState != null) {
                ((TextView) viewBinding.ˏˆˉ).setText(R.string.billing_description_part_4);
            } else {
                ((TextView) viewBinding.ˏˆˉ).setText(R.string.billing_description_part_3);
            }
        }
        // When premium is active, texts two to four and the demo button are hidden and the first
        // text becomes the activated notice in the Font17M style.
        if (purchaseState != null) {
            ((TextView) viewBinding.ˆיʾ).setVisibility(View.GONE);
            ((TextView) viewBinding.ˊʾˌ).setVisibility(View.GONE);
            ((TextView) viewBinding.ʲˇʴ).setVisibility(View.GONE);

            ((TextView) viewBinding.ᵔʻˏ).setTextAppearance(R.style.Font17M);
            ((TextView) viewBinding.ᵔʻˏ).setText(R.string.billing_notice_premium_activated);

            ((Button) viewBinding.ʾˁʴ).setVisibility(View.GONE);
        } else {
            // Premium not activated, display prompt
            // 高级功能未激活，显示提示
            ((TextView) viewBinding.ˆיʾ).setVisibility(View.VISIBLE);
            ((TextView) viewBinding.ˊʾˌ).setVisibility(View.VISIBLE);
            // A failing flag lookup counts as disabled, so the fourth text is hidden rather than
            // the method aborting.
            boolean available;

            try {
                available = BaseFragment.getFlags().isEnabled("");
            } catch (Exception e2) {
                CoreHelpers.logException(e2, logger, Level.WARNING, e2);
                available = false;
            }

            ((TextView) viewBinding.ʲˇʴ).setVisibility(available ? View.VISIBLE : View.GONE);

            ((TextView) viewBinding.ᵔʻˏ).setTextAppearance(R.style.Font17L);
            ((TextView) viewBinding.ᵔʻˏ).setText(getString(R.string.billing_description_part_1, getString(R.string.app_name)));
            // These three feature names fill the placeholders of the second description.
            String string = getString(R.string.item_fullscreen_at_start);
            String string2 = getString(R.string.settings_backup);
            String string3 = getString(R.string.parental_control_title);
            ((TextView) viewBinding.ˆיʾ).setText(getString(R.string.billing_description_part_2_2, string, string2, string3));
            boolean isOneTimeFree;

            try {
                // When this flag is on, the third text always shows the plain one-time-payment
                // line, without a price.
                isOneTimeFree = BaseFragment.getFlags().isEnabled("");
            } catch (Exception e3) {
                CoreHelpers.logException(e3, logger, Level.WARNING, e3);
                isOneTimeFree = false;
            }

            if (isOneTimeFree) {
                ((TextView) viewBinding.ˊʾˌ).setText(getString(R.string.billing_one_time_payment_only));
            } else if (viewModel.productDetail.getValue() != null && billingManager2 != null) {

                ProductItem one_time_item = BillingManager.findItem(viewModel.productDetail.getValue());
                if (one_time_item != null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    String string10 = getString(R.string.billing_one_time_payment);
                    stringBuilder.append(string10).append("");
                    // The price string is formatted from the item's price field and appended after
                    // the one-time-payment label.
                    String string11 = getString(R.string.billing_payment_price, one_time_item.price);
                    stringBuilder.append(string11);
                    ((TextView) viewBinding.ˊʾˌ).setText(stringBuilder.toString());
                } else {
                    ((TextView) viewBinding.ˊʾˌ).setText(getString(R.string.billing_one_time_payment_only));
                }
            } else {
                ((TextView) viewBinding.ˊʾˌ).setText(getString(R.string.billing_one_time_payment_only));
            }

            // The demo button shows only when settings are loaded, the stored boolean (default
            // false) is still false and the trial is unused. grantDemoPremium sets that same key,
            // so the button stays hidden after a grant.
            if (AppSettings.settingsLoaded) {
                int initValue = NativeBridge.initValue;
                if (!MmkvStore.defaultStore.decodeBool("", false) && !NativeBridge.isTryFreeUsed()) {
                    ((Button) viewBinding.ʾˁʴ).setVisibility(View.VISIBLE);
                } else {
                    ((Button) viewBinding.ʾˁʴ).setVisibility(View.GONE);
                }
            } else {
                ((Button) viewBinding.ʾˁʴ).setVisibility(View.GONE);
            }
        }

        ((TextView) viewBinding.ᵔʻˏ).setTextColor(-1);

        if (((Button) viewBinding.ʾˁʴ).getVisibility() == View.GONE
                && ((Button) viewBinding.ˏʽˀ).getVisibility() == View.GONE
                && ((Button) viewBinding.ʲʴʾ).getVisibility() == View.GONE
                && ((Button) viewBinding.ʲʹ).getVisibility() == View.GONE) {
            ((ConstraintLayout) viewBinding.ʳˋˑ).setVisibility(View.GONE);
        }

        // The list order (demo, create, sign-in, sign-out) matches the one passed to showLoading
        // in registerAuthListener.
        showOptions(Arrays.asList((Button) viewBinding.ʾˁʴ,
                (Button) viewBinding.ʲʴʾ, (Button) viewBinding.ˏʽˀ, (Button) viewBinding.ʲʹ));
    }

    /**
     * Register Firebase authorization listener
     * <p>
     *     注册 Firebase 授权监听器
     * </p>
     */
    public final void registerAuthListener() {
        // Guards against calls after the view is destroyed; onPurchaseAcknowledged can arrive
        // late.
        if (isFragmentInvalid(this) || viewBinding == null) {
            return;
        }

        // Hands the same four buttons to the inherited showLoading with false before the listeners
        // are reset.
        showLoading(Arrays.asList((Button) viewBinding.ʾˁʴ,
                (Button) viewBinding.ʲʴʾ, (Button) viewBinding.ˏʽˀ, (Button) viewBinding.ʲʹ), false);

        // 移除 BillingManager 和 AuthStateListener 监听器
        if (billingManager2 != null) {
            // The fragment is taken out of the billing listeners here and is not added back in
            // this method.
            billingManager2.listeners.remove(this);
        }

        // The old handler is removed before the new one is added, so this fragment has at most one
        // handler in the list after each call.
        if (authStateHandler != null) {
            firebaseAuth.ʾˁʴ.remove(authStateHandler);
        }

        authStateHandler = new AuthStateHandler(this);
        firebaseAuth.ʾˁʴ.add(authStateHandler);
        // The new handler and firebaseAuth are passed to firebaseAuth's ʳʾ executor, so that work
        // runs there rather than inline.
        firebaseAuth.ʳʾ.execute(new u2c7u2c9u2ce(20, firebaseAuth, authStateHandler));
    }

    @Override
    public final void onPurchaseAcknowledged(Purchase purchase) {
        // An acknowledged purchase repeats the whole auth and billing refresh.
        registerAuthListener();
    }

    /**
     * Grants the demo premium once per stored flag. If the flag is false, it sets the flag, makes
     * an analytics call, sets the expiry from getDemoExpiry, shows a toast and hides the demo
     * button. If the flag is already true, it falls through to the error toast. Both device
     * branches run the same steps.
     */
    public final void grantDemoPremium() {
        if (DeviceUtils.isTvDevice(getContext())) {
            int initValue = NativeBridge.initValue;
            if (!MmkvStore.defaultStore.decodeBool("", false)) {

                // The flag is saved before the grant, so a second call, even from
                // onSecondaryClick, ends in the error toast.
                MmkvStore.defaultStore.encode("", true);
                FirebaseAnalytics.getInstance(requireContext())
                        .ʳˋˑ("");
                NativeBridge.setPremiumExpiry(DeviceUtils.getDemoExpiry());

                DeviceUtils.showToast(getContext(), 1,
                        getString(R.string.support_us_demo_premium_granted));

                ((Button) viewBinding.ʾˁʴ).setVisibility(View.GONE);
                return;
            }
        } else {
            int initValue = NativeBridge.initValue;
            if (!MmkvStore.defaultStore.decodeBool("", false)) {

                MmkvStore.defaultStore.encode("", true);
                FirebaseAnalytics.getInstance(requireContext())
                        .ʳˋˑ("");
                NativeBridge.setPremiumExpiry(DeviceUtils.getDemoExpiry());

                DeviceUtils.showToast(getContext(), 1,
                        getString(R.string.support_us_demo_premium_granted));

                ((Button) viewBinding.ʾˁʴ).setVisibility(View.GONE);
                return;
            }
        }

        // Reached only when the stored flag was already true.
        DeviceUtils.showToast(getContext(), 0,
                getString(R.string.error_something_went_wrong));
    }

    @Override
    public final void onPurchaseConsumed(Purchase purchase) {
        // Do nothing.
    }

    @Override
    public final void bindButtons(CustomDialogFragment customDialogFragment, TextView textBody, Button primaryButton, Button secondaryButton) {
        // Only the dialog with the matching tag is changed; any other dialog keeps its own texts.
        if (customDialogFragment.getTag() != null
                && "".equals(customDialogFragment.getTag())) {

            // Loading starts when the dialog opens so an ad may be ready when the user presses a
            // button; loadAd ignores providers already loading or done.
            loadAd();

            // The two messages are joined with the platform line separator.
            String string = getString(R.string.support_us_video_please_watch)
                    .concat(System.lineSeparator()
                            .concat(getString(R.string.support_us_multiple_times)));

            textBody.setText(string);
            primaryButton.setText(R.string.app_watch);
            secondaryButton.setText(R.string.app_close_button);
            // Giving the primary button focus lets key navigation start there.
            primaryButton.requestFocus();
        }
    }

    @Override
    public final void onDisconnected() {
        // A dropped connection goes through the same refresh path as loaded purchases.
        updatePremiumStatus();
    }

    /**
     * Lays the four buttons in one horizontal row, in the order demo, sign-in, create, sign-out.
     * Each is linked to both neighbours, so ConstraintLayout treats them as a chain that shares
     * the width, with each button capped by buttonMaxWidth. The first button attaches to the
     * parent's start and the last to its end.
     */
    public final void applyLandscapeLayout() {

        LayoutParams demoParams = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        demoParams.setMarginStart(smallMarginPx);
        demoParams.setMarginEnd(smallMarginPx);
        // Start and end margins equal the left and right values here, so the result is the same in
        // left-to-right and right-to-left layouts.
        demoParams.setMargins(smallMarginPx, largeMarginPx, smallMarginPx, 0);
        demoParams.topToTop = 0;
        // topToTop and bottomToBottom of 0 (PARENT_ID) center each button vertically in the
        // buttons layout.
        demoParams.bottomToBottom = 0;
        demoParams.startToStart = 0;
        demoParams.endToStart = ((Button) viewBinding.ˏʽˀ).getId();
        demoParams.matchConstraintMaxWidth = buttonMaxWidth;
        ((Button) viewBinding.ʾˁʴ).setLayoutParams(demoParams);

        LayoutParams signInParams = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        signInParams.setMarginStart(smallMarginPx);
        signInParams.setMarginEnd(smallMarginPx);
        signInParams.setMargins(smallMarginPx, largeMarginPx, smallMarginPx, 0);
        signInParams.topToTop = 0;
        signInParams.bottomToBottom = 0;
        signInParams.startToEnd = ((Button) viewBinding.ʾˁʴ).getId();
        signInParams.endToStart = ((Button) viewBinding.ʲʴʾ).getId();
        signInParams.matchConstraintMaxWidth = buttonMaxWidth;
        ((Button) viewBinding.ˏʽˀ).setLayoutParams(signInParams);

        LayoutParams createParams = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        createParams.setMarginStart(smallMarginPx);
        createParams.setMarginEnd(smallMarginPx);
        createParams.setMargins(smallMarginPx, largeMarginPx, smallMarginPx, 0);
        createParams.topToTop = 0;
        createParams.bottomToBottom = 0;
        createParams.startToEnd = ((Button) viewBinding.ˏʽˀ).getId();
        createParams.endToStart = ((Button) viewBinding.ʲʹ).getId();
        createParams.matchConstraintMaxWidth = buttonMaxWidth;
        ((Button) viewBinding.ʲʴʾ).setLayoutParams(createParams);

        LayoutParams signOutParams = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        signOutParams.setMarginStart(smallMarginPx);
        signOutParams.setMarginEnd(smallMarginPx);
        signOutParams.setMargins(smallMarginPx, largeMarginPx, smallMarginPx, 0);
        signOutParams.topToTop = 0;
        signOutParams.bottomToBottom = 0;
        signOutParams.startToEnd = ((Button) viewBinding.ʲʴʾ).getId();
        signOutParams.endToEnd = 0;
        signOutParams.matchConstraintMaxWidth = buttonMaxWidth;
        ((Button) viewBinding.ʲʹ).setLayoutParams(signOutParams);
    }

    @Override
    public final void onPrimaryClick(DialogFragment customDialogFragment) {
        // Only dismisses the dialog.
        customDialogFragment.dismiss();
    }

    @Override
    public final void onSecondaryClick(DialogFragment customDialogFragment) {
        // The matching dialog tries the providers in the same order as loadAd. isElementAction
        // becomes true when a video is shown, a toast is shown or the activity cannot be used. The
        // demo grant happens only when it stays false. Example: helper present and not loaded,
        // settings loaded, activity alive, no ad in key, defaultValue false, value false and
        // stored flag false, so grantDemoPremium runs.
        if (customDialogFragment.getTag() != null
                && customDialogFragment.getTag().equals("")) {

            boolean isElementAction = false;
            if (rewardVideoHelper != null && !rewardVideoHelper.loaded) {
                Activity this_activity = (Activity) rewardVideoHelper.target;
                if (AppSettings.settingsLoaded && this_activity != null && !this_activity.isFinishing()) {

                    // An ad held in key is shown with a RewardEarnedListener bound to the helper.
                    u2b2u2c0u2b4 this_rewardedVideo = (u2b2u2c0u2b4) rewardVideoHelper.key;
                    if (this_rewardedVideo != null) {
                        this_rewardedVideo.ʲʴʾ(this_activity, new RewardEarnedListener(rewardVideoHelper, 14));
                        isElementAction = true;
                    } else if (!rewardVideoHelper.defaultValue) {
                        // Marking loaded true makes loadAd and this method pass over this helper
                        // from then on and move to mintegralHelper.
                        if (rewardVideoHelper.value) {
                            rewardVideoHelper.loaded = true;
                            DeviceUtils.showToast(this_activity, 1,
                                    this_activity.getString(R.string.support_us_video_not_ready));
                            isElementAction = true;
                        } else {
                            int initValue = NativeBridge.initValue;
                            // If the demo was already granted, the toast says no video is
                            // available instead of calling grantDemoPremium, which would only show
                            // the error toast.
                            if (MmkvStore.defaultStore.decodeBool("", false)) {
                                DeviceUtils.showToast(this_activity, 0,
                                        this_activity.getString(R.string.support_us_video_not_available));
                                isElementAction = true;
                            }
                        }
                    } else {
                        // Reached while a load is pending (defaultValue true), so the user is told
                        // the video is not ready.
                        DeviceUtils.showToast(this_activity, 1,
                                this_activity.getString(R.string.support_us_video_not_ready));
                        isElementAction = true;
                    }
                } else {
                    // A missing or finishing activity, or settings not loaded, also counts as
                    // handled, so no demo grant happens.
                    isElementAction = true;
                }

                // The analytics call runs on every outcome of this branch, before the grant
                // decision.
                FirebaseAnalytics.getInstance(requireContext())
                        .ʳˋˑ("");

                if (!isElementAction) {
                    grantDemoPremium();
                }
            } else {
                if (mintegralHelper != null && !mintegralHelper.ᐧʻˁ) {
                    Activity this_activity = (Activity) mintegralHelper.ˌˇˑ;
                    if (AppSettings.settingsLoaded && this_activity != null && !this_activity.isFinishing()) {
                        MBBidRewardVideoHandler handler = (MBBidRewardVideoHandler) mintegralHelper.ˡˏˎ;
                        // A ready bid is shown at once; isBidReady is checked again below to
                        // separate "still loading" from "no handler".
                        if (handler != null && handler.isBidReady()) {
                            ((MBBidRewardVideoHandler) mintegralHelper.ˡˏˎ).showFromBid();
                            isElementAction = true;
                        } else {
                            MBBidRewardVideoHandler currentHandler = (MBBidRewardVideoHandler) mintegralHelper.ˡˏˎ;
                            if (currentHandler != null && !currentHandler.isBidReady()) {
                                DeviceUtils.showToast(this_activity, 1,
                                        this_activity.getString(R.string.support_us_video_not_ready));
                                isElementAction = true;
                            } else if (mintegralHelper.ᵔיʾ) {
                                mintegralHelper.ᐧʻˁ = true;
                                DeviceUtils.showToast(this_activity, 1,
                                        this_activity.getString(R.string.support_us_video_not_ready));
                                isElementAction = true;
                            } else {
                                int initValue = NativeBridge.initValue;
                                if (MmkvStore.defaultStore.decodeBool("", false)) {
                                    DeviceUtils.showToast(this_activity, 0,
                                            this_activity.getString(R.string.support_us_video_not_available));
                                    isElementAction = true;
                                }
                            }
                        }
                    } else {
                        isElementAction = true;
                    }

                    FirebaseAnalytics.getInstance(requireContext())
                            .ʳˋˑ("");

                    if (!isElementAction) {
                        grantDemoPremium();
                    }
                } else if (rewardAdHolder != null) {
                    Activity activity = rewardAdHolder.activity;
                    // Uses the same activity checks as the other providers.
                    if (AppSettings.settingsLoaded && activity != null && !activity.isFinishing()) {

                        RewardAd ad = rewardAdHolder.rewardAd;
                        // A loaded RewardAd is shown with a HuaweiRewardListener bound to the
                        // holder.
                        if (ad != null && ad.isLoaded()) {
                            rewardAdHolder.rewardAd.show(activity, new HuaweiRewardListener(rewardAdHolder));
                            isElementAction = true;
                        } else {
                            RewardAd currentAd = rewardAdHolder.rewardAd;
                            if (currentAd != null && !currentAd.isLoaded()) {
                                DeviceUtils.showToast(activity, 1,
                                        activity.getString(R.string.support_us_video_not_ready));
                                isElementAction = true;
                            } else {
                                int initValue = NativeBridge.initValue;
                                if (MmkvStore.defaultStore.decodeBool("", false)) {
                                    DeviceUtils.showToast(activity, 0,
                                            activity.getString(R.string.support_us_video_not_available));
                                    isElementAction = true;
                                }
                            }
                        }
                    } else {
                        isElementAction = true;
                    }

                    FirebaseAnalytics.getInstance(requireContext())
                            .ʳˋˑ("");

                    if (!isElementAction) {
                        grantDemoPremium();
                    }
                } else {
                    // With no provider set up (TV, premium, flags off or offline at start), the
                    // demo is granted directly.
                    grantDemoPremium();
                }
            }
        }

        // Every dialog is dismissed, whatever its tag.
        customDialogFragment.dismiss();
    }
}
