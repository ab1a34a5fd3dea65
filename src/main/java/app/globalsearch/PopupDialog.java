/*
 * Routes the callbacks of one shared Dialog subclass to the screen that owns it, choosing the
 * behaviour by the integer kind fixed at construction and casting the stored target to the
 * matching owner type. Kinds other than 0, 9, 14 and 15 only re-hide the system bars when the
 * window regains focus. Kind 0 adds search-aware back handling, kind 9 intercepts back, kind 14
 * drives a fullscreen channel player through D-pad, media, touch and back input, and kind 15
 * drives a channel list popup with paging and long-press navigation. Kind 15's key handling waits
 * for the popup's initialized flag, which dispatchKeyEvent sets, and relies on onKeyDown starting
 * key tracking so that onKeyLongPress and onKeyUp can tell holds from taps.
 */
package app.globalsearch;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.globalSearch.SearchViewModified;
import com.fenvivan.fenvivan.playlists.PlaylistFragment;

import java.util.logging.Logger;

import app.updater.CancelFragment;
import app.callbacks.CustomDialogFragment;
import app.callbacks.PlaylistDialogFragment;
import app.callbacks.TranslationDetailsDialog;
import app.callbacks.VideoDetailsDialog;
import app.channel.options.ChannelOptionsDialog;
import app.channel.sheet.ChannelActionsFragment;
import app.channel.sheet.ChannelSheetFragment;
import app.channellist.ChannelListPopup;
import app.groups.GroupBuilder;
import app.dialogs.ChannelOptions;
import app.popup.ItemsDialogFragment;
import app.renderer.RendererModeDialog;
import app.track.TrackSelectionDialog;
import app.ui2.ParentalControlDialog;
import app.ui2.ScreenFragment;
import app.util.AppUtils;
import app.util.DeviceUtils;
import app.util.PlayerManager;
import app.util.StreamUtils;
import ui.videoscaling.VideoScalingDialog;

/**
 * A single dialog class serves many owners; every override switches on kind and must keep the kind
 * and the target's type in agreement, or the cast in that branch throws ClassCastException.
 */
public final class PopupDialog
        extends Dialog {
    // Selects which owner's behaviour this dialog applies.
    public final int kind;

    /**
     * Used for every kind except 14; the caller supplies the theme and the kind, and the fragment
     * becomes the target that each branch later casts.
     */
    public PopupDialog(ScreenFragment screenFragment, Context context, int themeResId, int kind) {
        super(context, themeResId);
        this.kind = kind;
        this.target = screenFragment;
    }

    /**
     * Owner whose fields and methods each branch reads; typed as Object because its concrete class
     * depends on kind.
     */
    public final Object target;

    /**
     * super runs first in every branch, so the platform's focus handling always happens before any
     * bars are hidden.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        switch (kind) {
            case 0 -> {
                // Kind 0 re-hides the bars only on gaining focus while PlayerManager.pendingReset
                // is set, and leaves them alone while the search view holds focus.
                SearchFragment searchFragment = (SearchFragment) target;
                super.onWindowFocusChanged(hasFocus);
                if (hasFocus) {
                    if (!PlayerManager.pendingReset) {
                        return;
                    }
                    if (!((SearchViewModified) searchFragment.binding.searchView).hasFocus()) {
                        AppUtils.hideSystemBars(searchFragment.dialog);
                    }
                }
            }
            case 1 -> {
                super.onWindowFocusChanged(hasFocus);
                // Kinds 1 to 13 share one rule: on gaining focus with pendingReset set, hide the
                // system bars of the owner's dialog field.
                if (hasFocus && PlayerManager.pendingReset) {
                    AppUtils.hideSystemBars(((TrackSelectionDialog) target).dialog);
                }
            }
            case 2 -> {
                super.onWindowFocusChanged(hasFocus);
                if (hasFocus && PlayerManager.pendingReset) {
                    AppUtils.hideSystemBars(((VideoScalingDialog) target).dialog);
                }
            }
            case 3 -> {
                super.onWindowFocusChanged(hasFocus);
                if (hasFocus && PlayerManager.pendingReset) {
                    AppUtils.hideSystemBars(((RendererModeDialog) target).dialog);
                }
            }
            case 4 -> {
                super.onWindowFocusChanged(hasFocus);
                if (hasFocus && PlayerManager.pendingReset) {
                    AppUtils.hideSystemBars(((TranslationDetailsDialog) target).dialog);
                }
            }
            case 5 -> {
                super.onWindowFocusChanged(hasFocus);
                if (hasFocus && PlayerManager.pendingReset) {
                    AppUtils.hideSystemBars(((CustomDialogFragment) target).dialog);
                }
            }
            case 6 -> {
                super.onWindowFocusChanged(hasFocus);
                if (hasFocus && PlayerManager.pendingReset) {
                    AppUtils.hideSystemBars(((PlaylistDialogFragment) target).dialog);
                }
            }
            case 7 -> {
                super.onWindowFocusChanged(hasFocus);
                if (hasFocus && PlayerManager.pendingReset) {
                    AppUtils.hideSystemBars(((VideoDetailsDialog) target).dialog);
                }
            }
            case 8 -> {
                super.onWindowFocusChanged(hasFocus);
                if (hasFocus && PlayerManager.pendingReset) {
                    AppUtils.hideSystemBars(((ChannelOptions) target).dialog);
                }
            }
            case 9 -> {
                super.onWindowFocusChanged(hasFocus);
                if (hasFocus && PlayerManager.pendingReset) {
                    AppUtils.hideSystemBars(((CancelFragment) target).dialog);
                }
            }
            case 10 -> {
                super.onWindowFocusChanged(hasFocus);
                if (hasFocus && PlayerManager.pendingReset) {
                    AppUtils.hideSystemBars(((ParentalControlDialog) target).dialog);
                }
            }
            case 11 -> {
                super.onWindowFocusChanged(hasFocus);
                if (hasFocus && PlayerManager.pendingReset) {
                    AppUtils.hideSystemBars(((ChannelOptionsDialog) target).dialog);
                }
            }
            case 12 -> {
                super.onWindowFocusChanged(hasFocus);
                if (hasFocus && PlayerManager.pendingReset) {
                    AppUtils.hideSystemBars(((ChannelSheetFragment) target).dialog);
                }
            }
            case 13 -> {
                super.onWindowFocusChanged(hasFocus);
                if (hasFocus && PlayerManager.pendingReset) {
                    AppUtils.hideSystemBars(((ChannelActionsFragment) target).dialog);
                }
            }
            case 14 -> {
                super.onWindowFocusChanged(hasFocus);
                // Unlike the other kinds, the fullscreen player hides the bars on every focus
                // gain, whether or not pendingReset is set.
                if (hasFocus) {
                    AppUtils.hideSystemBars(((ChannelDetailsActivity) target).fullscreenDialog);
                }
            }
            case 15 -> {
                ChannelListPopup channelListPopup = (ChannelListPopup) target;
                super.onWindowFocusChanged(hasFocus);
                if (hasFocus) {
                    if (!PlayerManager.pendingReset) {
                        return;
                    }
                    // The search view may be null before it is set up, so it is checked before
                    // hasFocus; a focused search view keeps the bars showing.
                    if (channelListPopup.searchView != null && channelListPopup.searchView.hasFocus()) {
                        return;
                    }
                    AppUtils.hideSystemBars(channelListPopup.dialog);
                }
            }
            // Any kind not listed, negative values included, is treated as an ItemsDialogFragment.
            default -> {
                super.onWindowFocusChanged(hasFocus);
                if (hasFocus) {
                    if (!PlayerManager.pendingReset) {
                        return;
                    }
                    AppUtils.hideSystemBars(((ItemsDialogFragment) target).dialog);
                }
            }
        }
    }

    /**
     * Builds the kind 14 dialog over the activity in a black, title-less fullscreen theme; the
     * first activity is the target and the second only supplies the context.
     */
    public PopupDialog(ChannelDetailsActivity channelDetailsActivity_, ChannelDetailsActivity activityContext) {
        super(activityContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        kind = 14;
        target = channelDetailsActivity_;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        switch (kind) {
            case 14 -> {
                ChannelDetailsActivity channelDetailsActivity = (ChannelDetailsActivity) target;
                Logger logger = ChannelDetailsActivity.logger;
                // The activity gets first refusal of every key press; only keys it does not
                // consume reach the default dialog handling.
                return !channelDetailsActivity.handleKeyEvent(keyEvent) ? super.onKeyDown(keyCode, keyEvent) : true;
            }
            case 15 -> {
                ChannelListPopup channelListPopup = (ChannelListPopup) target;
                // Starting tracking on D-pad left or right down is what lets the platform later
                // call onKeyLongPress for a hold, and lets onKeyUp tell a tap from a hold.
                if (channelListPopup.initialized && !channelListPopup.views.toolbar.hasFocus() && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
                    keyEvent.startTracking();
                } else {
                    // Before initialization, while the toolbar has focus, or for keys other than
                    // channel up and down, the press takes the default path.
                    if (!channelListPopup.initialized || channelListPopup.views.toolbar.hasFocus() || keyCode != KeyEvent.KEYCODE_CHANNEL_UP && keyCode != KeyEvent.KEYCODE_CHANNEL_DOWN) {
                        return super.onKeyDown(keyCode, keyEvent);
                    }
                    // Channel up and down skip tracking and go straight to the long-press paging
                    // logic, so each press pages the list rather than moving one row; the down
                    // event satisfies that method's ACTION_DOWN check.
                    return onKeyLongPress(keyCode, keyEvent);
                }
                // Reached only after tracking was started, consuming the down event so the release
                // arrives at onKeyUp.
                return true;
            }
            default -> {
                return super.onKeyDown(keyCode, keyEvent);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        switch (kind) {
            case 14 -> {
                ChannelDetailsActivity channelDetailsActivity = (ChannelDetailsActivity) target;
                Logger logger = ChannelDetailsActivity.logger;
                // Any touch first cancels a pending seek in the activity.
                channelDetailsActivity.resetPendingSeek();
                // While sleepContainer is showing, the touch only hides it and is consumed, so it
                // never reaches the player views underneath.
                if (((LinearLayout) channelDetailsActivity.binding2.statusPanel.sleepContainer).getVisibility() != View.GONE) {
                    ((LinearLayout) channelDetailsActivity.binding2.statusPanel.sleepContainer).setVisibility(View.GONE);
                    return true;
                }
                return super.dispatchTouchEvent(motionEvent);
            }
            default -> {
                return super.dispatchTouchEvent(motionEvent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        switch (kind) {
            case 0 -> {
                SearchFragment searchFragment = (SearchFragment) target;
                // With suggestions visible, back signals the search's cancellation signal and
                // leaves the dialog open.
                if (((LinearLayout) searchFragment.binding.suggestionsContainer).getVisibility() == View.VISIBLE) {
                    searchFragment.cancellationSignal.cancel();
                    return;
                }
                // backPending set means one back press must be swallowed: it is cleared and
                // nothing else happens; otherwise default back handling runs.
                if (!searchFragment.backPending) {
                    super.onBackPressed();
                    return;
                }
                searchFragment.backPending = false;
            }
            case 9 -> {
                CancelFragment cancelFragment = (CancelFragment) target;
                // Back never reaches the default handling for kind 9; it always opens a
                // CustomDialogFragment under the cancel_app_tag tag instead.
                new CustomDialogFragment(cancelFragment, false, 2, true, null).showDialog(cancelFragment.getParentFragmentManager(), "cancel_app_tag");
            }
            case 14 -> {
                ChannelDetailsActivity channelDetailsActivity = (ChannelDetailsActivity) target;
                // Back first hides whatever is open: an open program overlay, then the player
                // controls; only when neither is showing does it leave the player.
                if (!channelDetailsActivity.binding2.playerControls.isVisible()) {
                    if (channelDetailsActivity.binding2.programOverlay != null && ((LinearLayout) channelDetailsActivity.binding2.programOverlay.secondaryView).getVisibility() == View.VISIBLE) {
                        channelDetailsActivity.hideOverlay();
                        // Passing false hides the controls, as the enter toggle in onKeyUp shows;
                        // 0.9f and the current playback mode are passed on unchanged.
                        channelDetailsActivity.setControlsVisibility(0.9f, channelDetailsActivity.currentPlaybackMode, false);
                        return;
                    }
                    // When the player is meant to start fullscreen, back goes to the activity's
                    // own dispatcher; otherwise the activity restores its layout and the dialog
                    // stays.
                    if (PlayerManager.shouldStartFullScreen()) {
                        channelDetailsActivity.getOnBackPressedDispatcher().onBackPressed();
                        return;
                    }
                    channelDetailsActivity.restoreLayout();
                    return;
                }
                // Controls visible: back hides the overlay and the controls and does nothing more.
                channelDetailsActivity.hideOverlay();
                channelDetailsActivity.setControlsVisibility(0.9f, channelDetailsActivity.currentPlaybackMode, false);
            }
            case 15 -> {
                ChannelListPopup channelListPopup = (ChannelListPopup) target;
                // An expanded toolbar action view, such as an open search, takes priority: back
                // only clears the search.
                if (!channelListPopup.views.toolbar.hasExpandedActionView()) {
                    // While a program guide, episode or season fragment is open, back either
                    // closes the whole popup in channel mode or switches to the first of those
                    // fragments that exists, checked in that order.
                    if (channelListPopup.programGuideFragment != null || channelListPopup.episodeFragment != null || channelListPopup.seasonFragment != null) {
                        if (channelListPopup.channelMode) {
                            dismiss();
                            return;
                        }
                        if (channelListPopup.programGuideFragment != null) {
                            channelListPopup.switchFragment("fragment-program-guide", true);
                            return;
                        }
                        if (channelListPopup.episodeFragment != null) {
                            channelListPopup.switchFragment("fragment-episode", true);
                            return;
                        } else {
                            channelListPopup.switchFragment("fragment-season", true);
                            return;
                        }
                    }
                    // A playlist popup restores its content view instead of closing.
                    if ((Object) channelListPopup instanceof PlaylistFragment) {
                        ((PlaylistFragment) (Object) channelListPopup).showContent(true, false);
                        return;
                    }
                    // Leaving while the sort order is being edited asks first through a
                    // CustomDialogFragment under the sorting_save tag rather than discarding the
                    // edit.
                    if (channelListPopup.isSortEditing()) {
                        new CustomDialogFragment(channelListPopup, false, 2, true, null).showDialog(channelListPopup.getParentFragmentManager(), "sorting_save");
                        return;
                    }
                    // Only with no search, sub-fragment, playlist content or sort edit in the way
                    // does back reach the default dialog handling.
                    super.onBackPressed();
                    return;
                }
                channelListPopup.clearSearch(true);
            }
            default -> {
                super.onBackPressed();
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        switch (kind) {
            case 14 -> {
                ChannelDetailsActivity channelDetailsActivity = (ChannelDetailsActivity) target;
                // Releases that were long presses, untracked, canceled, or that arrive during a
                // channel change are left to the default handling, so the actions below fire only
                // for a plain tap.
                if (keyEvent.isLongPress() || !(keyEvent.isTracking() && !keyEvent.isCanceled() && !channelDetailsActivity.channelChangeInProgress)) {
                    return super.onKeyUp(keyCode, keyEvent);
                }
                // Center or enter toggles the player controls; when showing them, focus moves to
                // the progress bar so further D-pad keys act on it.
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (channelDetailsActivity.binding2.playerControls.isVisible()) {
                        channelDetailsActivity.setControlsVisibility(0.9f, channelDetailsActivity.currentPlaybackMode, false);
                    } else {
                        channelDetailsActivity.setControlsVisibility(0.9f, channelDetailsActivity.currentPlaybackMode, true);
                        channelDetailsActivity.binding.progressBar.requestFocus();
                    }
                    return true;
                }
                // Up with the controls hidden opens broadcast info; with them showing, focus
                // climbs from the player view to the info button, and a second up on the info
                // button opens broadcast info.
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    if (!channelDetailsActivity.binding2.playerControls.isVisible()) {
                        channelDetailsActivity.showBroadcastInfo();
                        return true;
                    }
                    if (channelDetailsActivity.binding2.playerView.hasFocus()) {
                        // If the current channel cannot be played, up from the player view opens
                        // broadcast info at once rather than focusing the info button.
                        if (channelDetailsActivity.canPlayChannel(StreamUtils.getCurrentChannel())) {
                            if (channelDetailsActivity.binding.infoButton.hasFocus()) {
                                channelDetailsActivity.showBroadcastInfo();
                            } else {
                                channelDetailsActivity.binding.infoButton.requestFocus();
                            }
                        } else {
                            channelDetailsActivity.showBroadcastInfo();
                        }
                    } else {
                        // Up from anywhere else among the controls returns focus to the progress
                        // bar.
                        channelDetailsActivity.binding.progressBar.requestFocus();
                    }
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    if (channelDetailsActivity.binding2.playerControls.isVisible()) {
                        // Down from the info button of a playable channel moves focus back to the
                        // progress bar; otherwise down hides the controls.
                        if (channelDetailsActivity.canPlayChannel(StreamUtils.getCurrentChannel()) && channelDetailsActivity.binding.infoButton.hasFocus()) {
                            channelDetailsActivity.binding.progressBar.requestFocus();
                        } else {
                            channelDetailsActivity.setControlsVisibility(0.9f, channelDetailsActivity.currentPlaybackMode, false);
                        }
                    } else {
                        // Down with the controls hidden opens the channel details with both
                        // arguments null.
                        channelDetailsActivity.showChannelDetails(null, null);
                    }
                    return true;
                }
                // D-pad left and right call zapChannel with false and true as the first argument,
                // and false as the second.
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    channelDetailsActivity.zapChannel(false, false);
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    channelDetailsActivity.zapChannel(true, false);
                    return true;
                }
                // Page and channel keys call zapChannel with true as the second argument; down
                // keys pass false first and up keys pass true, matching left and right.
                if (keyCode == KeyEvent.KEYCODE_PAGE_DOWN || keyCode == KeyEvent.KEYCODE_CHANNEL_DOWN) {
                    channelDetailsActivity.zapChannel(false, true);
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_PAGE_UP || keyCode == KeyEvent.KEYCODE_CHANNEL_UP) {
                    channelDetailsActivity.zapChannel(true, true);
                    return true;
                }
                return super.onKeyUp(keyCode, keyEvent);
            }
            case 15 -> {
                ChannelListPopup channelListPopup2 = (ChannelListPopup) target;
                // A release flagged FLAG_CANCELED_LONG_PRESS follows a hold already handled by
                // onKeyLongPress, so it must not also move the selection.
                if (channelListPopup2.initialized && !channelListPopup2.views.toolbar.hasFocus() && (keyEvent.getFlags() & KeyEvent.FLAG_CANCELED_LONG_PRESS) == 0) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                        // Only a release with zero repeat count moves the selection one step; true
                        // moves right and false left, and the release is consumed either way.
                        if (keyEvent.getRepeatCount() == 0) {
                            channelListPopup2.moveSelection(false);
                        }
                        return true;
                    }
                    if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        if (keyEvent.getRepeatCount() == 0) {
                            channelListPopup2.moveSelection(true);
                        }
                        return true;
                    }
                    return super.onKeyUp(keyCode, keyEvent);
                }
                return super.onKeyUp(keyCode, keyEvent);
            }
            default -> {
                return super.onKeyUp(keyCode, keyEvent);
            }
        }
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent keyEvent) {
        switch (kind) {
            case 14 -> {
                ChannelDetailsActivity channelDetailsActivity = (ChannelDetailsActivity) target;
                // Holding center or enter opens details for the channel currently playing.
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                    channelDetailsActivity.showChannelDetails(StreamUtils.getCurrentChannel(), null);
                    return true;
                }
                // Holding up or down opens a synthetic group, but only when the recently watched
                // or favourites group is to be shown, respectively.
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP && StreamUtils.shouldShowRecentlyWatchedGroup() || keyCode == KeyEvent.KEYCODE_DPAD_DOWN && StreamUtils.shouldShowFavouritesGroup()) {
                    String string = keyCode == KeyEvent.KEYCODE_DPAD_UP ? "televizo-recently-watched" : "televizo-fav";
                    // The synthetic group copies the current group, then takes id -1, a channel
                    // count of 1 and a fixed name string chosen by the key, so it is built fresh
                    // on each hold.
                    GroupBuilder st = StreamUtils.getCurrentGroup().toBuilder();
                    st.id = -1L;
                    st.channelCount = 1;
                    st.setName(string);
                    channelDetailsActivity.showChannelDetails(null, st.build());
                    return true;
                }
                // Holding back opens a CustomDialogFragment under the close_app_tag tag on the
                // activity's fragment manager.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    new CustomDialogFragment(channelDetailsActivity, false, 2, true, null).showDialog(channelDetailsActivity.getSupportFragmentManager(), "close_app_tag");
                    return true;
                }
                // Holding a left or down-channel key calls checkPendingChannel, and holding a
                // right or up-channel key calls playFromHistory, instead of zapping.
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_PAGE_DOWN || keyCode == KeyEvent.KEYCODE_CHANNEL_DOWN) {
                    Logger logger = ChannelDetailsActivity.logger;
                    channelDetailsActivity.checkPendingChannel();
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_PAGE_UP || keyCode == KeyEvent.KEYCODE_CHANNEL_UP) {
                    Logger logger2 = ChannelDetailsActivity.logger;
                    channelDetailsActivity.playFromHistory();
                    return true;
                }
                return super.onKeyLongPress(keyCode, keyEvent);
            }
            case 15 -> {
                ChannelListPopup channelListPopup = (ChannelListPopup) target;
                // Holding back in the plain channel list, with no guide, season or episode
                // fragment open, moves focus to the search view when the search is expanded,
                // otherwise to the toolbar.
                if (channelListPopup.initialized && !channelListPopup.views.toolbar.hasFocus() && keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN && channelListPopup.programGuideFragment == null && channelListPopup.seasonFragment == null && channelListPopup.episodeFragment == null) {
                    if (channelListPopup.searchView != null && channelListPopup.views.toolbar.hasExpandedActionView()) {
                        channelListPopup.searchView.requestFocus();
                    } else {
                        channelListPopup.views.toolbar.requestFocus();
                    }
                    return true;
                }
                // Long left or right, and channel up or down, which onKeyDown forwards here, page
                // the channel list, but only for down events in the plain list with the toolbar
                // unfocused.
                if (channelListPopup.initialized && !channelListPopup.views.toolbar.hasFocus() && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_CHANNEL_UP || keyCode == KeyEvent.KEYCODE_CHANNEL_DOWN) && keyEvent.getAction() == KeyEvent.ACTION_DOWN && channelListPopup.programGuideFragment == null && channelListPopup.seasonFragment == null && channelListPopup.episodeFragment == null) {
                    ListView listView = channelListPopup.views.channelList;
                    // Paging needs a focused list with at least one row that can scroll in some
                    // direction; other cases fall through to the default handling.
                    if (listView.getCount() >= 1 && listView.isFocused() && (listView.canScrollVertically(1) || listView.canScrollVertically(-1))) {
                        // Left and channel up page up and the other two keys page down; in a
                        // right-to-left layout the D-pad meaning flips while channel keys keep
                        // theirs.
                        boolean scrollDown = false;
                        if (keyCode != KeyEvent.KEYCODE_DPAD_LEFT && keyCode != KeyEvent.KEYCODE_CHANNEL_UP) {
                            scrollDown = true;
                        }
                        if ((keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) && DeviceUtils.isRtlLayout(listView.getContext())) {
                            scrollDown = !scrollDown;
                        }
                        // For example, with 50 rows lastIndex is 49; positions and counts below
                        // are adapter positions.
                        int count = listView.getCount();
                        int selectedItemPosition = listView.getSelectedItemPosition();
                        int lastIndex = count - 1;
                        // Only fully visible rows count toward the page size.
                        int firstVisiblePosition = listView.getFirstVisiblePosition();
                        int lastVisiblePosition = listView.getLastVisiblePosition();
                        // If the top child starts above the list's top, that row is only partly
                        // shown and the first full row is the next one, when it exists.
                        View childAt = listView.getChildAt(0);
                        if (childAt != null) {
                            if (childAt.getTop() >= listView.getTop()) {
                                firstVisiblePosition = listView.getFirstVisiblePosition();
                            } else if (lastIndex >= listView.getFirstVisiblePosition() + 1) {
                                firstVisiblePosition = listView.getFirstVisiblePosition() + 1;
                            }
                        }
                        // The last child sits at index lastVisible minus firstVisible among the
                        // attached children; if it runs past the list's bottom, the full rows end
                        // one earlier.
                        View childAt2 = listView.getChildAt(listView.getLastVisiblePosition() - listView.getFirstVisiblePosition());
                        if (childAt2 != null) {
                            if (childAt2.getBottom() <= listView.getBottom()) {
                                lastVisiblePosition = listView.getLastVisiblePosition();
                            } else if (listView.getLastVisiblePosition() - 1 >= 0) {
                                lastVisiblePosition = listView.getLastVisiblePosition() - 1;
                            }
                        }
                        // Rows 10 to 19 fully shown give visibleCount 10, which is used as the
                        // page size.
                        int visibleCount = (lastVisiblePosition - firstVisiblePosition) + 1;
                        if (scrollDown) {
                            if (listView.canScrollVertically(1)) {
                                // Near the end a whole page would pass the last row, so the last
                                // row is selected: with 50 rows and rows 36 to 45 shown, 10 minus
                                // 6 is at least zero and row 49 is selected.
                                if (visibleCount - (count - lastVisiblePosition + 1) >= 0) {
                                    listView.setSelection(lastIndex);
                                    return true;
                                }
                                int nextPosition = lastVisiblePosition + 1;
                                // Otherwise the row after the last full one is placed at the top:
                                // with rows 10 to 19 shown, 49 minus 20 exceeds 9, so row 20 goes
                                // to the top edge.
                                listView.setSelectionFromTop(Math.min(lastIndex - nextPosition <= visibleCount - 1 ? lastIndex : nextPosition, lastIndex), 0);
                                return true;
                            }
                            // With no room to scroll down, a hold on the last row wraps to the
                            // first, and any other row jumps to the last.
                            if (selectedItemPosition == lastIndex) {
                                listView.setSelection(0);
                                return true;
                            }
                            listView.setSelection(lastIndex);
                            return true;
                        }
                        if (listView.canScrollVertically(-1)) {
                            // Paging up from near the start selects row 0: with first full row 5
                            // and visibleCount 10, 10 minus 6 is at least zero.
                            if (visibleCount - (firstVisiblePosition + 1) >= 0) {
                                listView.setSelection(0);
                                return true;
                            }
                            // Otherwise the selection moves back one page: first full row 20 and
                            // visibleCount 10 select row 10, never below zero.
                            listView.setSelection(Math.max(firstVisiblePosition - visibleCount, 0));
                            return true;
                        }
                        // With no room to scroll up, a hold on any row after the first jumps to
                        // row 0, and a hold on row 0 wraps to the last row.
                        if (listView.getSelectedItemPosition() > 0) {
                            listView.setSelection(0);
                            return true;
                        }
                        listView.setSelection(lastIndex);
                        return true;
                    }
                }
                return super.onKeyLongPress(keyCode, keyEvent);
            }
            default -> {
                return super.onKeyLongPress(keyCode, keyEvent);
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        switch (kind) {
            case 14 -> {
                ChannelDetailsActivity channelDetailsActivity = (ChannelDetailsActivity) target;
                Logger logger = ChannelDetailsActivity.logger;
                // Reached before onKeyDown and onKeyUp, so this runs for every key event, repeats
                // and releases included.
                channelDetailsActivity.resetPendingSeek();
                // As with touches, any key cancels a pending seek, and a showing
                // controls layout is hidden while the key is swallowed.
                if (((LinearLayout) channelDetailsActivity.binding2.statusPanel.sleepContainer).getVisibility() != View.GONE) {
                    ((LinearLayout) channelDetailsActivity.binding2.statusPanel.sleepContainer).setVisibility(View.GONE);
                    return true;
                }
                // Only the down event of these media keys is handed to the activity's onKeyDown
                // and consumed; their release and all other keys take the normal dispatch path,
                // including this dialog's own onKeyDown.
                switch (keyEvent.getKeyCode()) {
                    case KeyEvent.KEYCODE_MEDIA_NEXT,
                            KeyEvent.KEYCODE_MEDIA_PREVIOUS,
                            KeyEvent.KEYCODE_MEDIA_REWIND,
                            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                            channelDetailsActivity.onKeyDown(keyEvent.getKeyCode(), keyEvent);
                            return true;
                        }
                        break;
                }
                return super.dispatchKeyEvent(keyEvent);
            }
            case 15 -> {
                ChannelListPopup channelListPopup = (ChannelListPopup) target;
                // The popup counts as initialized from its first key event with zero repeat count;
                // a key already auto-repeating when the popup opens does not set it, so a held key
                // cannot trigger the gated list handling.
                if (!channelListPopup.initialized && keyEvent.getRepeatCount() == 0) {
                    channelListPopup.initialized = true;
                }
                return super.dispatchKeyEvent(keyEvent);
            }
            default -> {
                return super.dispatchKeyEvent(keyEvent);
            }
        }
    }
}
