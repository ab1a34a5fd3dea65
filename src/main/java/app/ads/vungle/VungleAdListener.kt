/*
 * Adapts one wrapped object to several unrelated callback interfaces, casting wrapped to whatever
 * type each callback needs. Vungle interstitial events look up a listener through
 * VungleInterstitialAdapter.ˏʽˀ on the wrapped adapter and forward to it only when that lookup is
 * non-null. The stream callbacks reset a ChannelListPopup's list focus and loading view. accept
 * sends a one-way binder call and then completes a task. get reads an option value, and logEvent
 * either warns or hands the event to the app scheduler.
 */
package app.ads.vungle

import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.apex.io.R
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.common.api.internal.u2beu2bbu2b3
import com.google.android.gms.common.internal.zab
import com.google.android.gms.internal.ads.u2b4u1d54u5d9
import com.google.android.gms.internal.ads.u2c1u2b9u2c0
import com.google.android.gms.internal.ads.u2d1u2b2
import com.google.android.gms.tasks.TaskCompletionSource
import com.fenvivan.fenvivan.utils.CustomRecyclerView
import com.vungle.ads.BaseAd
import com.vungle.ads.InterstitialAdListener
import com.vungle.ads.VungleError
import com.vungle.mediation.VungleInterstitialAdapter
import callbacks.Callback
import app.util.DeviceUtils
import app.channellist.ChannelListPopup
import compat.Preconditions
import app.core.util.ObjectHolder
import logging.AdLog
import measurement.AppGlobals
import measurement.EventLogger
import measurement.LogContainer
import observer.CompletionObserver
import options.Options
import parcelable.ParcelWriter
import provider.OptionsHolder
import provider.ValueProvider
import service.ServiceClient
import service.ServiceProxy
import subscription.Subscription
import java.util.logging.Level

/**
 * wrapped is held untyped, so a callback whose cast does not match its runtime type throws
 * ClassCastException at that cast.
 */
class VungleAdListener(@JvmField val wrapped: Any) :
    InterstitialAdListener, u2beu2bbu2b3, Callback,
    CompletionObserver,
    EventLogger,
    ValueProvider {
    /**
     * Writes the interface token and wrapped as a typed object into a parcel, then sends it with
     * transaction code 1 and flag 1 (FLAG_ONEWAY), so no reply parcel is passed.
     */
    override fun accept(client: Any, source: Any) {
        @Suppress("UNCHECKED_CAST")
        val taskSource = source as TaskCompletionSource<Any?>
        val proxy: u2d1u2b2 = (client as ServiceClient).getService() as ServiceProxy
        val tVar = wrapped as zab
        // One-way binder transaction with code 1 carrying the request.
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(proxy.ˡˏˎ)
        ParcelWriter.writeTypedObject(parcel, tVar)
        try {
            proxy.ᵔיʾ.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        // The task completes with null only after transact returns, since a one-way call yields no
        // result.
        taskSource.setResult(null)
    }

    override fun get(): Any? {
        // Two casts are needed: wrapped must be an OptionsHolder, and its options must be an
        // Options.
        return ((wrapped as OptionsHolder).options as Options).value
    }

    override fun onAdClicked(baseAd: BaseAd) {
        // Each Vungle callback re-reads the listener from the adapter and does nothing when none
        // is set, so such events are dropped.
        if (VungleInterstitialAdapter.ˏʽˀ(wrapped as VungleInterstitialAdapter) != null) {
            val listener = VungleInterstitialAdapter.ˏʽˀ(wrapped as VungleInterstitialAdapter) as u2c1u2b9u2c0
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
            AdLog.debug("Adapter called onAdClicked.")
            // A RemoteException from the remote listener is logged and swallowed, so the Vungle
            // callback still returns normally.
            try {
                (listener.ᵔיʾ as u2b4u1d54u5d9).zze()
            } catch (e: RemoteException) {
                AdLog.error("#007 Could not call remote method.", e)
            }
        }
    }

    override fun onAdEnd(baseAd: BaseAd) {
        if (VungleInterstitialAdapter.ˏʽˀ(wrapped as VungleInterstitialAdapter) != null) {
            (VungleInterstitialAdapter.ˏʽˀ(wrapped as VungleInterstitialAdapter) as u2c1u2b9u2c0)
                .ʲˇʴ()
        }
    }

    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
        // The Vungle error is converted into the mediation error type once, and that converted
        // value is what gets forwarded below.
        val mediationAdError =
            VungleMediationAdapter.getAdError(adError)
        mediationAdError.toString()
        if (VungleInterstitialAdapter.ˏʽˀ(wrapped as VungleInterstitialAdapter) != null) {
            (VungleInterstitialAdapter.ˏʽˀ(wrapped as VungleInterstitialAdapter) as u2c1u2b9u2c0)
                .ʹˀᐧ(mediationAdError) // Forward the error to the Google Mobile Ads SDK's listener.
        }
    }

    override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {
        val mediationAdError =
            VungleMediationAdapter.getAdError(adError)
        mediationAdError.toString()
    }

    override fun onAdImpression(baseAd: BaseAd) {

    }

    /**
     * Follows the same null check, thread check and error handling as onAdClicked, but calls zzh
     * on the remote listener.
     */
    override fun onAdLeftApplication(baseAd: BaseAd) {
        if (VungleInterstitialAdapter.ˏʽˀ(wrapped as VungleInterstitialAdapter) != null) {
            val listener = VungleInterstitialAdapter.ˏʽˀ(wrapped as VungleInterstitialAdapter) as u2c1u2b9u2c0
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
            AdLog.debug("Adapter called onAdLeftApplication.")
            try {
                (listener.ᵔיʾ as u2b4u1d54u5d9).zzh()
            } catch (e: RemoteException) {
                AdLog.error("#007 Could not call remote method.", e)
            }
        }
    }

    override fun onAdLoaded(baseAd: BaseAd) {
        if (VungleInterstitialAdapter.ˏʽˀ(wrapped as VungleInterstitialAdapter) != null) {
            (VungleInterstitialAdapter.ˏʽˀ(wrapped as VungleInterstitialAdapter) as u2c1u2b9u2c0)
                .ʿʲʴ()
        }
    }

    override fun onAdStart(baseAd: BaseAd) {
        if (VungleInterstitialAdapter.ˏʽˀ(wrapped as VungleInterstitialAdapter) != null) {
            (VungleInterstitialAdapter.ˏʽˀ(wrapped as VungleInterstitialAdapter) as u2c1u2b9u2c0)
                .ʽˀˏ()
        }
    }

    /**
     * Failure path of the popup's work: logs at WARNING, lets focus pass to list children again,
     * hides the loading view and shows an error toast with argument 1.
     */
    override fun onError(throwable: Throwable) {
        ChannelListPopup.logger.log(Level.WARNING, throwable.message, throwable)
        val ui = wrapped as ChannelListPopup
        (ui.views.recyclerView as CustomRecyclerView).descendantFocusability =
            ViewGroup.FOCUS_AFTER_DESCENDANTS
        val b = ui.views.loadingView as ObjectHolder
        (b.first as ConstraintLayout).visibility = View.GONE
        DeviceUtils.showToast(
            ui.dialog.context,
            1, ui.getString(R.string.error_something_went_wrong)
        )
    }

    /**
     * Each subscription is added to the popup's subscriptions collection.
     */
    override fun onSubscribe(disposable: Subscription) {
        (wrapped as ChannelListPopup).subscriptions.add(disposable)
    }

    /**
     * Shares the focus and loading-view reset with onError, then leaves sort edit mode; no toast
     * is shown on success.
     */
    override fun onComplete() {
        val ui = wrapped as ChannelListPopup
        (ui.views.recyclerView as CustomRecyclerView).descendantFocusability =
            ViewGroup.FOCUS_AFTER_DESCENDANTS
        val b = ui.views.loadingView as ObjectHolder
        (b.first as ConstraintLayout).visibility = View.GONE
        ui.setSortEditMode(false)
    }

    override fun logEvent(eventName: String?, params: Bundle?, source: String?) {
        val globals = wrapped as AppGlobals
        // A null or empty eventName takes this branch; the warning is logged only if logContainer
        // is non-null, otherwise the event is dropped without any output.
        if (TextUtils.isEmpty(eventName)) {
            val container = globals.logContainer
            if (container != null) {
                val main = container.log
                // The container's log is checked for initialization before its warning logger is
                // used.
                LogContainer.checkInitialized(main)
                main.warning.log(source, "AppId not known when logging event")
            }
        } else {
            // A non-empty event is not logged here but posted to the scheduler as a task built
            // from this logger, the name, source, params and 22.
            globals.getScheduler().post(
                androidx.appcompat.view.menu.u1d54u2c8u2c9(
                    this,
                    eventName,
                    source,
                    params,
                    22
                )
            )
        }
    }
}
