/*
 * Handles the system back press for several screens, with kind choosing how target is cast and
 * what happens. Fragment screens with pending sorting or editing show a confirmation dialog
 * instead of closing. The start screen may end its loading state. The channel details screen first
 * closes an open overlay and, with catchup on, needs two presses to exit. An enabled callback
 * consumes the back event, so a branch that does nothing still stops the default back behaviour.
 */
package app.navigation

import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.apex.io.R
import com.fenvivan.fenvivan.StartActivity
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity
import com.fenvivan.fenvivan.epg.EpgFragment
import com.fenvivan.fenvivan.playlists.PlaylistFragment
import app.ui2.PrefsHolder
import app.callbacks.CustomDialogFragment
import app.net.addressindex.DelayedAction
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import app.color.ColorResolver
import app.util.DeviceUtils
import app.util.PlayerManager
import app.util.StreamUtils
import java.util.logging.Logger

class BackPressAction : OnBackPressedCallback {
    val kind: Int
    val target: Any?
    
    constructor(target: Any?, kind: Int) : super(true) {
        this.kind = kind
        this.target = target
    }
    
    /**
     * Always kind 2, but created disabled: the dispatcher skips it until something enables it.
     */
    constructor(target: NavController) : super(false) {
        this.kind = 2
        this.target = target
    }

    override fun handleOnBackPressed() {
        // Kind picks the cast of target: 0 PlaylistFragment, 1 EpgFragment, 2 NavController, 3
        // StartActivity, any other ChannelDetailsActivity. A mismatched target throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val fragment = target as PlaylistFragment
                // While loading, ask through a dialog tagged sorting_save instead of closing the
                // host activity.
                if (fragment.isLoading) {
                    CustomDialogFragment(fragment, false, 2, true, null).show(
                        fragment.parentFragmentManager,
                        "sorting_save"
                    )
                } else {
                    fragment.requireActivity().finish()
                }
            }
            1 -> {
                val fragment = target as EpgFragment
                if (fragment.editMode) {
                    CustomDialogFragment(fragment, false, 2, true, null).show(
                        fragment.parentFragmentManager,
                        "sorting_save"
                    )
                } else {
                    fragment.requireActivity().finish()
                }
            }
            2 -> {
                // The navigation library's own back step: pop the current destination.
                (target as NavController).popBackStack()
            }
            3 -> {
                val activity = target as StartActivity
                // Only a resumed activity that is not finishing reacts, and only when the stored
                // mtng flag is true (false when unset); otherwise the press is swallowed with no
                // effect.
                if (!activity.isFinishing && activity.resumed) {
                    val logger: Logger = StartActivity.logger
                    if (PrefsHolder.defaultStore.decodeBool("mtng", false)) {
                        StreamUtils.setStartFromLastChannelCompleted(true)
                        (activity.binding.loadingLayout as LinearLayout).visibility = View.GONE
                    }
                }
            }
            else -> {
                val activity = target as ChannelDetailsActivity
                // An open overlay is closed first, so that press never exits the screen.
                if (activity.binding2.programOverlay != null 
                    && (activity.binding2.programOverlay!!.secondaryView as LinearLayout).visibility == View.VISIBLE) {
                    activity.hideOverlay()
                } else {
                    activity.isSubtitleOn = true
                    if (activity.brightnessInitialized && activity.catchupEnabled) {
                        // Exiting takes a double press. The first press sets hasNextChannel, shows
                        // a toast and posts DelayedAction for 2000 ms. A press while
                        // hasNextChannel is still true finishes, so presses at 0 ms and 1000 ms
                        // exit on the second.
                        if (activity.hasNextChannel) {
                            // pendingReset is cleared after the background is painted with
                            // colorPrimary, so this repaint happens once each time the flag is
                            // set.
                            if (PlayerManager.pendingReset) {
                                activity.binding2.backgroundView.setBackgroundColor(
                                    ColorResolver.resolveColor(
                                        activity, R.attr.colorPrimary, "Color not available!"
                                    )
                                )
                                activity.binding2.backgroundView.visibility = View.VISIBLE
                                PlayerManager.pendingReset = false
                            }
                            // Cancel any shown toast so the exit hint does not stay on screen
                            // after finishing.
                            val toast = DeviceUtils.currentToast
                            toast?.cancel()
                            activity.finish()
                        } else {
                            activity.hasNextChannel = true
                            DeviceUtils.showToast(
                                activity,
                                Toast.LENGTH_SHORT,
                                activity.getString(R.string.app_double_press_to_exit_catchup)
                            )
                            activity.handler.postDelayed(DelayedAction(this, 12), 2000L)
                        }
                    } else {
                        // Unless both brightnessInitialized and catchupEnabled are true, one press
                        // is enough to finish.
                        if (PlayerManager.pendingReset) {
                            activity.binding2.backgroundView.setBackgroundColor(
                                ColorResolver.resolveColor(
                                    activity, R.attr.colorPrimary, "Color not available!"
                                )
                            )
                            activity.binding2.backgroundView.visibility = View.VISIBLE
                            PlayerManager.pendingReset = false
                        }
                        activity.finish()
                    }
                }
            }
        }
    }
}
