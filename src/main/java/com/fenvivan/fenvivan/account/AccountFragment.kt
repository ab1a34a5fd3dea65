/*
 * A base for account screens that connects sign-in and billing state to a shared progress, message
 * and options layout. onCreate reads a stored license string, parses it with DeviceUtils and uses
 * the result to get the BillingRepository; it also obtains the Firebase auth and Firestore
 * instances. onViewCreated probes the device, sizes margins, gets the activity-scoped
 * FragmentHost, takes a snapshot of its four LiveData values and observes each one for as long as
 * the view exists. Subclasses call bindViews first, then switch between showLoading, showOptions
 * and the message methods, which share the handler and progressRunnable. Signing out clears the
 * model, turns premium off, signs out of Firebase and navigates.
 */
package com.fenvivan.fenvivan.account

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

import com.android.billingclient.api.Purchase
import com.apex.io.R
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore

import java.util.logging.Level
import java.util.logging.Logger

import app.util.DeviceUtils
import app.util.NativeBridge
import app.ui2.PrefsHolder
import app.billing.FragmentHost
import app.billing.PremiumLicense
import app.billing.AccountStateObserver
import app.billing.InsetsPaddingListener
import com.fenvivan.fenvivan.account.BillingRepository
import app.billing.BillingApi.ProductDetail
import com.google.android.gms.common.GoogleApiAvailabilityLight

open class AccountFragment : Fragment() {
    /**
     * Set in onViewCreated; true only when the Play services check returns 0
     * (ConnectionResult.SUCCESS) for a non-null context.
     */
    @JvmField
    var playServicesAvailable: Boolean = false
    /**
     * True when getPackageInfo found the queried package; false when it throws
     * NameNotFoundException or there is no context.
     */
    @JvmField
    var packageInstalled: Boolean = false

    // Firebase vars
    @JvmField
    var firebaseAuth: FirebaseAuth? = null
    @JvmField
    var firestore: FirebaseFirestore? = null
    @JvmField
    var currentUser: FirebaseUser? = null

    // Billing vars
    @JvmField
    var billingManager: BillingRepository? = null
    /**
     * Copied from viewModel.premium once in onViewCreated; this class does not refresh it
     * afterwards.
     */
    @JvmField
    var premiumState: PremiumLicense? = null

    // UI related vars
    @JvmField
    var largeMarginPx = 0
    /**
     * Rounded pixels for 10dp, e.g. density 2.75 gives 27.5 + 0.5 = 28.
     */
    @JvmField
    var smallMarginPx = 0
    /**
     * Read from R.dimen.button_max_width in onViewCreated.
     */
    @JvmField
    var buttonMaxWidth = 0

    // Shared UI
    @JvmField
    var progressBar: ProgressBar? = null
    @JvmField
    var messageView: TextView? = null
    @JvmField
    var optionsView: View? = null
    @JvmField
    var purchase: Purchase? = null
    @JvmField
    var purchaseState: ProductDetail? = null
    /** The billing connection was lost (the signed-in page's buy button then only hints). */
    @JvmField
    var billingFailed: Boolean = false

    // Shared vars
    @JvmField
    var actionsEnabled: Boolean = false
    /**
     * Bound to the main looper, so progressRunnable always touches views on the UI thread.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Runs 500 ms after showLoading. With actionsEnabled it hides the bar and leaves the options
     * alone; otherwise it shows the bar and hides the options. The message is hidden in both
     * cases.
     */
    val progressRunnable: Runnable = Runnable {
        if (actionsEnabled) {
            progressBar?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.VISIBLE
        }
        if (!actionsEnabled) optionsView?.visibility = View.GONE
        messageView?.visibility = View.GONE
    }

    // Account related shared vars
    @JvmField
    var viewModel: FragmentHost? = null

    /**
     * Final, so every subclass gets the same setup. A failed preference read falls back to an
     * empty string and is logged, which means the billing lookup still runs.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var licenseBase64: String?
        try {
            licenseBase64 = PrefsHolder.instance.getString("", "")
        } catch (exception: Exception) {
            licenseBase64 = ""
            LOGGER.log(
                Level.WARNING,
                exception.toString(),
                exception
            )
        }

        firebaseAuth = FirebaseAuth.getInstance()
        billingManager = BillingRepository.getInstance(DeviceUtils.parseKey(licenseBase64))
        firestore = FirebaseFirestore.getInstance()
    }

    /**
     * Cancels a pending progressRunnable so it does not change views belonging to a destroyed
     * layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(progressRunnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = view.getContext()
        playServicesAvailable = context != null &&
            GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0

        // Checks whether a specific package is installed on the device
        val packageContext = view.getContext()
        packageInstalled =
            if (packageContext != null) {
                try {
                    packageContext.packageManager.getPackageInfo("", 0)
                    true
                } catch (exception: PackageManager.NameNotFoundException) {
                    false
                }
            } else {
                false
            }

        // Rounded pixels for 20dp, e.g. density 2.75 gives 55 + 0.5 = 55.5, truncated to 55.
        largeMarginPx = (20f * view.resources.displayMetrics.density + 0.5f).toInt()
        smallMarginPx = (10f * view.resources.displayMetrics.density + 0.5f).toInt()

        buttonMaxWidth =
            resources.getDimensionPixelSize(R.dimen.button_max_width)

        // requireActivity throws if the fragment is detached. Because the view model is scoped to
        // the activity, it is shared by every fragment of that activity.
        val activity: ComponentActivity = requireActivity()
        viewModel = ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )
            .get(FragmentHost::class.java)

        // The snapshot is taken before the observers are added. LiveData may then deliver the same
        // current values again once the view lifecycle is active.
        currentUser = viewModel!!.user.getValue()
        premiumState = viewModel!!.premium.getValue()
        purchase = viewModel!!.purchase.getValue()
        purchaseState = viewModel!!.productDetail.getValue()

        // Each observer receives this fragment and an index: 0 user, 1 premium, 2 purchase, 3
        // productDetail. Using the view lifecycle owner removes the observers when the view is
        // destroyed.
        viewModel!!.user.observe(
            getViewLifecycleOwner(), AccountStateObserver(
                this,
                0
            )
        )
        viewModel!!.premium.observe(
            getViewLifecycleOwner(), AccountStateObserver(
                this,
                1
            )
        )
        viewModel!!.purchase.observe(
            getViewLifecycleOwner(), AccountStateObserver(
                this,
                2
            )
        )
        viewModel!!.productDetail.observe(
            getViewLifecycleOwner(),
            AccountStateObserver(
                this,
                3
            )
        )
    }

    /**
     * Does nothing when there is no view. Until it runs, the state methods below find null fields
     * and change nothing.
     */
    fun bindViews(progressBarId: Int, messageViewId: Int, optionsViewId: Int) {
        if (getView() != null) {
            progressBar = requireView().findViewById(progressBarId)
            messageView = requireView().findViewById(messageViewId)
            optionsView = requireView().findViewById(optionsViewId)
        }
    }

    /**
     * messageId is a string resource. Cancelling the runnable keeps a delayed showLoading from
     * hiding the message again.
     */
    fun showMessage(messageId: Int) {
        handler.removeCallbacks(progressRunnable)
        progressBar?.visibility = View.GONE
        optionsView?.visibility = View.GONE

        if (messageView != null) {
            messageView!!.visibility = View.VISIBLE
            messageView!!.setText(messageId)
        }
    }

    /**
     * Needs viewModel from onViewCreated and firebaseAuth from onCreate; either being null throws.
     * The toast appears only when premium is on and the free trial is unused. A null directionMain
     * skips navigation, and navigate ignores a null fragment.
     */
    fun signOutAndNavigate(fragment: Fragment?, directionMain: NavDirections?) {
        viewModel!!.user.setValue(null)
        viewModel!!.premium.setValue(null)
        if (NativeBridge.isPremium() && !NativeBridge.isTryFreeUsed()) {
            DeviceUtils.showToast(
                getContext(),
                Toast.LENGTH_SHORT,
                getString(R.string.support_us_demo_premium_disabled)
            )
        }
        NativeBridge.setPremium(false)
        firebaseAuth!!.signOut()

        if (directionMain != null) {
            navigate(fragment, directionMain)
        }
    }

    /**
     * Cancels the delayed progress step, so a load that ends within 500 ms never shows the bar.
     * Null buttons are skipped.
     */
    fun showOptions(buttons: MutableList<Button?>?) {
        handler.removeCallbacks(progressRunnable)
        progressBar?.visibility = View.GONE
        optionsView?.visibility = View.VISIBLE
        messageView?.visibility = View.GONE

        if (buttons != null) {
            for (button in buttons) {
                if (button != null) {
                    button.setClickable(true)
                }
            }
        }
    }

    /**
     * invertProgressBar becomes actionsEnabled: when true, the options stay visible and the
     * delayed runnable keeps the bar hidden. Buttons stay unclickable until showOptions runs.
     */
    fun showLoading(buttons: MutableList<Button?>?, invertProgressBar: Boolean) {
        handler.postDelayed(progressRunnable, 500)
        progressBar?.visibility = View.GONE
        actionsEnabled = invertProgressBar

        if (optionsView != null && !invertProgressBar) {
            optionsView!!.visibility = View.GONE
        }
        messageView?.visibility = View.GONE

        if (buttons != null) {
            for (button in buttons) {
                if (button != null) {
                    button.setClickable(false)
                }
            }
        }
    }

    /**
     * On API 30 and above only the true case does anything, by installing InsetsPaddingListener.
     * Older versions switch the window between resize and no adjustment.
     */
    fun setSoftInputAdjust(root: View, toFullScreenAdjust: Boolean) {
        // Adjust window when the Soft Keyboard is displayed
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (toFullScreenAdjust) {
                root.setOnApplyWindowInsetsListener(InsetsPaddingListener())
            }
        } else {
            if (toFullScreenAdjust) {
                requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            } else {
                requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            }
        }
    }

    /**
     * A null or empty message still hides the bar and options but leaves the message view
     * unchanged.
     */
    fun showMessageText(message: CharSequence?) {
        handler.removeCallbacks(progressRunnable)
        progressBar?.visibility = View.GONE
        optionsView?.visibility = View.GONE

        if (messageView != null && !TextUtils.isEmpty(message)) {
            messageView!!.visibility = View.VISIBLE
            messageView!!.setText(message)
        }
    }

    companion object {
        @JvmField
        val LOGGER: Logger = Logger.getLogger(
            AccountFragment::class.java.getName()
        )

        /**
         * Does nothing if either argument is null. Exceptions from finding the controller or
         * navigating, such as a missing NavController or an unknown action, are logged instead of
         * thrown.
         */
        @JvmStatic
        fun navigate(fragment: Fragment?, directions: NavDirections?) {
            if (fragment != null && directions != null) {
                try {
                    NavHostFragment.findNavController(fragment).navigate(directions)
                } catch (exception: Exception) {
                    LOGGER.log(
                        Level.WARNING,
                        exception.toString(),
                        exception
                    )
                }
            }
        }

        /**
         * Another name for the same LOGGER instance.
         */
        @JvmField
        val logger: Logger = LOGGER

        @JvmStatic
        fun isFragmentInvalid(fragment: Fragment?): Boolean = isFragmentUnavailable(fragment)

        /**
         * True for a null fragment, one not added to an activity, or one without a context.
         */
        @JvmStatic
        fun isFragmentUnavailable(fragment: Fragment?): Boolean {
            return fragment == null || !fragment.isAdded || fragment.context == null
        }
    }
}
