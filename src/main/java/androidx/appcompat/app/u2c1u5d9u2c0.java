/*
 * Runs one small job on a stored target, chosen by an integer tag fixed at construction. run()
 * switches on the tag, casts the single target object to the type that case expects, and acts on
 * it: rebuilding a panel menu, closing a sink and socket, stepping a list auto-scroll, showing a
 * loading layout, resending a pointer event, or re-syncing date picker column ranges. Both fields
 * are final, so each instance always does the same job, and a tag paired with the wrong target
 * type fails with ClassCastException only when run() executes. Tags 0 to 27 each have a case, and
 * any other tag goes to the default case.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.leanback.widget.picker.DatePicker;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.PlayerViewInternals;
import androidx.leanback.widget.picker.PickerAccess;
import androidx.mediarouter.media.u2c7u2cfu2bd;
import androidx.mediarouter.media.u2c9u2bcu2c0;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.u1427u2c0u2bd;
import com.google.android.gms.internal.ads.u2cau2bbu2c8;
import com.huawei.android.hms.ppskit.PpsCoreService;
import com.huawei.openalliance.ad.ppskit.aav;
import com.huawei.openalliance.ad.ppskit.ot;
import com.huawei.openalliance.ad.ppskit.qh;
import com.huawei.openalliance.ad.ppskit.utils.bf;
import com.huawei.openalliance.ad.ppskit.utils.de;
import com.huawei.openalliance.ad.ppskit.utils.dw;
import com.huawei.openalliance.ad.ppskit.vh;
import com.mbridge.msdk.nativex.view.RollingBCView;
import com.fenvivan.fenvivan.channelList.ChannelListActivity;

import addressindex.Tracker;
import autoscroll.FlingState;
import autoscroll.Scroller;
import dispatch.RemoteCallback;
import dispatch.WindowInsetsControllerApi30;
import dispatch.WindowInsetsControllerBase;
import drawables.ToggleDrawable;
import flushing.Flusher;
import app.globalsearch.SearchFragment;
import app.ui.guide.ProgramGuideFragment;
import app.holder.TaggedHolder;
import log.Logger;
import logging.AppLogger;
import androidx.leanback.widget.picker.PickerColumn;
import androidx.media3.common.Player;
import reasons.Reason;
import app.channel.sheet.EpisodeListFragment;
import tasks.Stage;
import tasks.SyncTask;
import transport.Scheduler;
import transport.SinkWriter;
import views.ViewRegistry;

import java.io.IOException;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.logging.Level;

/**
 * Runs one of several small tasks on its target, chosen by the tag given at construction.
 */
public final class u2c1u5d9u2c0
        implements Runnable {

    /**
     * Selects the switch case in run(); 10 when built by the connection constructor, otherwise
     * whatever the caller passed.
     */
    public final int ᐧʻˁ;
    /**
     * The object each case casts and acts on; its required type depends entirely on the tag.
     */
    public final Object ᵔיʾ;

    /**
     * Binds tag 10 to a connection; the null check makes a missing connection fail here instead of
     * later inside run().
     */
    public u2c1u5d9u2c0(com.google.android.gms.common.api.internal.u2c7u2cbu2c8 connection) {
        ᐧʻˁ = 10;
        Objects.requireNonNull(connection);
        ᵔיʾ = connection;
    }

    /**
     * The caller must pass a target whose type matches the cast in the case for this tag; nothing
     * checks the pairing here.
     */
    public u2c1u5d9u2c0(Object target, int tag) {
        this.ᐧʻˁ = tag;
        ᵔיʾ = target;
    }

    /**
     * Each case ends in break, so exactly one job runs per call; only case 15 reposts this
     * Runnable to run again.
     */
    @Override
    public final void run() {
        int tag = this.ᐧʻˁ;
        switch (tag) {
            case 0: {
                u2c1u2cfu2bc actionBar = (u2c1u2cfu2bc) this.ᵔיʾ;
                Window.Callback callback = actionBar.ˊʾˌ;
                Menu onCreatePanelMenu = actionBar.ˊˎᵔ();
                MenuBuilder menuBuilder = onCreatePanelMenu instanceof MenuBuilder ? (MenuBuilder) onCreatePanelMenu : null;
                if (menuBuilder != null) {
                    // Pauses item-change notifications while the menu is cleared and refilled; the
                    // finally block resumes them even if the callback throws.
                    menuBuilder.stopDispatchingItemsChanged();
                }
                try {
                    onCreatePanelMenu.clear();
                    // The menu is kept only when both creating and preparing panel 0 return true;
                    // otherwise it is cleared again so no partly built menu remains.
                    if (callback.onCreatePanelMenu(0, onCreatePanelMenu) &&
                            callback.onPreparePanel(0, null, onCreatePanelMenu)) break;
                    onCreatePanelMenu.clear();
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.startDispatchingItemsChanged();
                    }
                }
                break;
            }
            case 20: {
                ((Scheduler) this.ᵔיʾ).getClass();
                Scheduler scheduler = (Scheduler) this.ᵔיʾ;
                // Starts the scheduler's task on its executor before taking the lock, so the
                // task's submission does not wait on the lock.
                scheduler.executor.execute(scheduler.task);
                // pendingCount is set to Integer.MAX_VALUE and drain() is called under the same
                // lock, so no other holder of that lock can change the count in between.
                synchronized (((Scheduler) this.ᵔיʾ).lock) {
                    ((Scheduler) this.ᵔיʾ).pendingCount = Integer.MAX_VALUE;
                    ((Scheduler) this.ᵔיʾ).drain();
                }
                ((Scheduler) this.ᵔיʾ).getClass();
                break;
            }
            case 19: {
                u2cau2bbu2c8 timeoutTask = (u2cau2bbu2c8) this.ᵔיʾ;
                long current = timeoutTask.ᵔיʾ;
                // Doubles the timeout; if 2 × current overflows to a smaller value, Math.max keeps
                // current instead. For example, 5000 becomes 10000.
                long increased = Math.max(2L * current, current);
                Tracker tracker = (Tracker) timeoutTask.ˡˏˎ;
                // compareAndSet succeeds only if the timeout still equals the value read above, so
                // two concurrent runs that read the same value double it once, and the warning is
                // logged only by the run that wins.
                if (tracker.timeoutMs.compareAndSet(current, increased)) {
                    Tracker.LOG.log(Level.WARNING, "Increased {0} to {1}", new Object[]{tracker.name, increased});
                }
                break;
            }
            case 18: {
                SinkWriter sinkWriter = (SinkWriter) this.ᵔיʾ;
                Scheduler scheduler = sinkWriter.scheduler;
                // Write, sink close and socket close each have their own try, so a failure in one
                // step still lets the later steps run; every IOException is passed to the
                // scheduler's reportError.
                try {
                    // Writes only when a sink exists and the buffer holds bytes; a size of 0 skips
                    // the write.
                    if (sinkWriter.sink != null && sinkWriter.buffer.size > 0L) {
                        sinkWriter.sink.write(sinkWriter.buffer, sinkWriter.buffer.size);
                    }
                } catch (IOException e) {
                    scheduler.reportError(e);
                }
                try {
                    if (sinkWriter.sink != null) {
                        sinkWriter.sink.close();
                    }
                } catch (IOException e) {
                    scheduler.reportError(e);
                }
                try {
                    if (sinkWriter.socket != null) {
                        sinkWriter.socket.close();
                    }
                } catch (IOException e) {
                    scheduler.reportError(e);
                }
                break;
            }
            case 17: {
                ToggleDrawable toggleDrawable = (ToggleDrawable) this.ᵔיʾ;
                // Marks the drawable as running, then invalidates it so it is redrawn in that
                // state.
                toggleDrawable.setRunning(true);
                toggleDrawable.invalidateSelf();
                break;
            }
            case 16: {
                SearchFragment searchFragment = (SearchFragment) this.ᵔיʾ;
                app.globalsearch.GlobalSearchBinding searchBindings = searchFragment.bindings;
                // When bindings is null nothing happens; otherwise the loading layout is shown and
                // focus moves to the cancel button.
                if (searchBindings != null) {
                    ((LinearLayout) searchBindings.loadingLayout).setVisibility(View.VISIBLE);
                    ((Button) searchFragment.bindings.cancelButton).requestFocus();
                }
                break;
            }
            case 15: {
                FlingState flingState = (FlingState) this.ᵔיʾ;
                View view = flingState.view;
                Scroller scroller = flingState.scroller;
                // Does nothing once running is false; otherwise it scrolls one step and reposts
                // itself for the next animation frame, looping until a stop condition clears
                // running.
                if (flingState.running) {
                    // On the first frame after a start, this records the start time, clears
                    // stopTime to -1, sets lastTime to the start time and resets gain to 0.5.
                    if (flingState.needsStart) {
                        long startTime;
                        flingState.needsStart = false;
                        scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.stopTime = -1L;
                        scroller.lastTime = startTime = scroller.startTime;
                        scroller.gain = 0.5f;
                    }
                    // Stops once a stop time exists and its duration has passed, or once the view
                    // is no longer attached; break exits without reposting, which ends the loop.
                    if ((scroller.stopTime > 0L &&
                            AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.duration) || !flingState.isAttached()) {
                        flingState.running = false;
                        break;
                    }
                    // Sends one ACTION_CANCEL (action 3) to the view and recycles the event, so
                    // the view abandons its own touch handling before scrolling.
                    if (flingState.needsCancel) {
                        flingState.needsCancel = false;
                        long now = SystemClock.uptimeMillis();
                        MotionEvent motionEvent = MotionEvent.obtain(now, now, 3
                                , 0.0f, 0.0f, 0);
                        view.onTouchEvent(motionEvent);
                        motionEvent.recycle();
                    }
                    // A lastTime of 0 means the start block never set it.
                    if (scroller.lastTime == 0L) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long currentTime = AnimationUtils.currentAnimationTimeMillis();
                    float interpolation = scroller.getInterpolation(currentTime);
                    float elapsed = (float) (currentTime - scroller.lastTime);
                    scroller.lastTime = currentTime;
                    // Scales elapsed milliseconds by 4i − 4i², which is 0 at i = 0 and at i = 1
                    // and peaks at 1 when i = 0.5. For example, 16 ms elapsed, i = 0.5 and
                    // scaleFactor 2 give a delta of 32.
                    int delta = (int) (elapsed * (-interpolation * interpolation * 4.0f + interpolation * 4.0f) * scroller.scaleFactor);
                    flingState.listView.scrollListBy(delta);
                    WeakHashMap weakHashMap = ViewRegistry.entries;
                    // Reposts this same Runnable, so the same tag and target run again on the next
                    // frame.
                    view.postOnAnimation(this);
                }
                break;
            }
            case 14: {
                ChannelListActivity channelListActivity = (ChannelListActivity) this.ᵔיʾ;
                // The root is shown only when views exist and no season fragment is present.
                if (channelListActivity.views != null) {
                    EpisodeListFragment episodeListFragment = channelListActivity.seasonFragment;
                    channelListActivity.getClass();
                    if (episodeListFragment == null) {
                        ((FrameLayout) channelListActivity.views.root).setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            case 13: {
                try {
                    ((ComponentActivity) this.ᵔיʾ).onBackPressed();
                } catch (IllegalStateException e) {
                    // Swallows only these two exact messages, which occur when a back press
                    // arrives after state is saved or when the fragment host is gone; any other
                    // exception from onBackPressed is rethrown.
                    if (TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) break;
                    throw e;
                } catch (NullPointerException e) {
                    if (TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) break;
                    throw e;
                }
                break;
            }
            case 12: {
                new vh(((com.huawei.android.hms.ppskit.u2bbu2cfu1d54) this.ᵔיʾ).ᵔיʾ).b("");
                break;
            }
            case 11: {
                PpsCoreService ppsCoreService = (PpsCoreService) this.ᵔיʾ;
                // Steps run in this order on the service's application context and package name;
                // aav.c runs only when bf.b returns false.
                qh.a(ppsCoreService.getApplicationContext()).a(ppsCoreService.getPackageName());
                dw.a(ppsCoreService);
                de.a(ppsCoreService).b();
                Context context = ppsCoreService.getApplicationContext();
                if (!bf.b(context)) {
                    aav.c(context);
                }
                ot.a(ppsCoreService);
                break;
            }
            case 10: {
                // Builds a ConnectionResult with status code 4 and no pending intent or message,
                // then hands it to the connection's handler.
                ConnectionResult connectionResult = new ConnectionResult(4, null, null);
                ((com.google.android.gms.common.api.internal.u2c7u2cbu2c8) this.ᵔיʾ).ᐧˏʳ.ʲˇʴ(connectionResult);
                break;
            }
            case 9: {
                com.google.android.gms.common.api.internal.u1427u2cau2c6 apiClientHolder =
                        (com.google.android.gms.common.api.internal.u1427u2cau2c6) ((TaggedHolder) this.ᵔיʾ).payload;
                com.google.android.gms.common.api.u2cbu2ccu2bf client = apiClientHolder.ᵔיʾ;
                // The message is the client's class name followed by a signed-out notice; it is
                // logged through the client itself, which is cast to AppLogger.
                String string = apiClientHolder.ᵔיʾ.getClass().getName().concat(" disconnecting because it was signed out.");
                AppLogger appLogger = (AppLogger) client;
                appLogger.info(string);
                break;
            }
            case 8: {
                ((com.google.android.gms.common.api.internal.u1427u2cau2c6) this.ᵔיʾ).ʳˋˑ();
                break;
            }
            case 7: {
                ((com.google.android.gms.ads.internal.overlay.u2cbu2c1u2bb) this.ᵔיʾ).ʴˡᵔ();
                break;
            }
            case 6: {
                com.google.android.gms.ads.internal.overlay.u2bbu2cfu1d54 overlay =
                        (com.google.android.gms.ads.internal.overlay.u2bbu2cfu1d54) this.ᵔיʾ;
                // finish() is called only when the overlay's flag is set; otherwise nothing
                // happens.
                if (overlay.ᐧˏʳ) {
                    overlay.ˡˏˎ.finish();
                    break;
                }
                break;
            }
            case 5: {
                RollingBCView rollingBCView = (RollingBCView) this.ᵔיʾ;
                // Resets the scroll state to 0 before repopulating the view.
                rollingBCView.setScrollState(0);
                rollingBCView.populate();
                break;
            }
            case 4: {
                ((u2c7u2cfu2bd) this.ᵔיʾ).ˊʾˌ();
                break;
            }
            case 3: {
                ((u2c9u2bcu2c0) this.ᵔיʾ).ˏˆˉ();
                break;
            }
            case 2: {
                PlayerView playerView = (PlayerView) this.ᵔיʾ;
                if (PlayerViewInternals.bufferingView(playerView) != null) {
                    Player player = PlayerViewInternals.player(playerView);
                    // Buffering is shown (1) only when a player exists, its state is 2
                    // (buffering), and showBuffering is 2, or is 1 while playWhenReady is true.
                    // For example, state 2, showBuffering 1 and playWhenReady false give 0.
                    int visible = (player == null || player.getPlaybackState() != 2 || PlayerViewInternals.showBuffering(playerView) != 2 && (PlayerViewInternals.showBuffering(playerView) != 1 || !player.getPlayWhenReady())) ? 0 : 1;
                    // Maps 1 to VISIBLE (0) and 0 to GONE (8).
                    PlayerViewInternals.bufferingView(playerView).setVisibility(visible != 0 ? 0 : 8);
                }
                break;
            }
            case 1: {
                androidx.media.u2c7u2cau2b3 connection = (androidx.media.u2c7u2cau2b3) this.ᵔיʾ;
                // Removes the entry keyed by the binder of the connection's Messenger from the
                // map.
                connection.ˊʾˌ.ʴˡˎ.remove(((Messenger) connection.ᵔʻˏ.ᵔיʾ).getBinder());
                break;
            }
            case 21: {
                ((CastSeekBar) this.ᵔיʾ).sendAccessibilityEvent(4);
                break;
            }
            case 22: {
                SyncTask syncTask = (SyncTask) this.ᵔיʾ;
                // The sync starts at the initial stage only when the task reports it is ready;
                // otherwise this run does nothing.
                if (syncTask.isReady()) {
                    syncTask.start(Stage.Initial, Reason.DEFAULT);
                }
                break;
            }
            case 23: {
                AndroidComposeView androidComposeView = (AndroidComposeView) this.ᵔיʾ;
                // Drops any other pending post of this Runnable, so one stored event is not resent
                // twice.
                androidComposeView.removeCallbacks(this);
                MotionEvent motionEvent = androidComposeView.ˀיᵔ;
                if (motionEvent != null) {
                    // Tool type 3 is a mouse; for a mouse, both hover exit (10) and up (1) count
                    // as released, while for touch only up (1) does.
                    int isMouse = motionEvent.getToolType(0) == 3 ? 1 : 0;
                    int action = motionEvent.getActionMasked();
                    // Non-zero once the pointer has been released (or a mouse has left the view).
                    int released = isMouse != 0 ? action == 10 || action == 1 ? 2 : 0 : action == 1 ? 3 : 0;
                    if (released == 0) {
                        // Hover move (7) and hover enter (9) are resent as hover moves; anything
                        // else is resent as ACTION_MOVE (2). For example, a finger still down with
                        // action 2 is resent as a move.
                        int resendAction = action == 7 || action == 9 ? 7 : 2;
                        ((AndroidComposeView) this.ᵔיʾ).ᐧʾˡ(motionEvent, resendAction, ((AndroidComposeView) this.ᵔיʾ).ˌᵔʿ, false);
                    }
                }
                break;
            }
            case 24: {
                Flusher flusher = (Flusher) this.ᵔיʾ;
                // pending is reset first, so it already reads false while flush() runs.
                flusher.pending = false;
                flusher.flush();
                break;
            }
            case 25: {
                ProgramGuideFragment programGuideFragment = (ProgramGuideFragment) this.ᵔיʾ;
                android.support.v4.media.session.u2c7u2cbu2c8 binding = programGuideFragment.binding;
                // When binding is null nothing happens; otherwise its frame is shown and given
                // focus.
                if (binding != null) {
                    ((FrameLayout) binding.ˌˇˑ).setVisibility(View.VISIBLE);
                    ((FrameLayout) programGuideFragment.binding.ˌˇˑ).requestFocus();
                }
                break;
            }
            case 26: {
                // Holds, for each date field, the index of its picker column; a negative index
                // means that field has no column and is skipped.
                int[] columnIndices = PickerAccess.columnIndices((DatePicker) this.ᵔיʾ);
                int atMinDate = 1;
                int atMaxDate = 1;
                // Walks the fields from index 2 down to 0. atMinDate and atMaxDate start at 1 and
                // stay 1 only while every field visited so far equals the min or max date's value.
                int index = 3;
                do {
                    if (--index < 0) break;
                    if (columnIndices[index] < 0) continue;
                    int calendarField = PickerAccess.dateFields()[index];
                    PickerColumn column = PickerAccess.columns((DatePicker) this.ᵔיʾ) == null ? null : PickerAccess.columns((DatePicker) this.ᵔיʾ).get(columnIndices[index]);
                    int changed = 0;
                    // While still at the min date, the column's lower bound is the min date's
                    // value for this field; once an earlier field differs, it becomes the
                    // calendar's full actual minimum.
                    if (atMinDate != 0) {
                        int minDateValue = PickerAccess.minDate((DatePicker) this.ᵔיʾ).get(calendarField);
                        if (minDateValue != column.getMinValue()) {
                            column.setMinValue(minDateValue);
                            changed = 1;
                        }
                    } else {
                        int actualMinimum = PickerAccess.currentDate((DatePicker) this.ᵔיʾ).getActualMinimum(calendarField);
                        if (actualMinimum != column.getMinValue()) {
                            column.setMinValue(actualMinimum);
                            changed = 1;
                        }
                    }
                    // The same rule applies to the upper bound, using the max date while still
                    // matching it and the calendar's actual maximum otherwise.
                    if (atMaxDate != 0) {
                        int maxDateValue = PickerAccess.maxDate((DatePicker) this.ᵔיʾ).get(calendarField);
                        if (maxDateValue != column.getMaxValue()) {
                            column.setMaxValue(maxDateValue);
                            changed |= 1;
                        }
                    } else {
                        int actualMaximum = PickerAccess.currentDate((DatePicker) this.ᵔיʾ).getActualMaximum(calendarField);
                        if (actualMaximum != column.getMaxValue()) {
                            column.setMaxValue(actualMaximum);
                            changed |= 1;
                        }
                    }
                    // Once the current date differs from the min date in this field, later fields
                    // are no longer clamped to it. For example, if the first field matches but the
                    // second does not, the third uses full calendar ranges.
                    atMinDate &= PickerAccess.currentDate((DatePicker) this.ᵔיʾ).get(calendarField) == PickerAccess.minDate((DatePicker) this.ᵔיʾ).get(calendarField) ? 1 : 0;
                    atMaxDate &= PickerAccess.currentDate((DatePicker) this.ᵔיʾ).get(calendarField) == PickerAccess.maxDate((DatePicker) this.ᵔיʾ).get(calendarField) ? 1 : 0;
                    // The column is reapplied only when one of its bounds changed; the value is
                    // set on every pass.
                    if (changed != 0) {
                        ((DatePicker) this.ᵔיʾ).setColumnAt(columnIndices[index], column);
                    }
                    ((DatePicker) this.ᵔיʾ).setColumnValue(columnIndices[index], PickerAccess.currentDate((DatePicker) this.ᵔיʾ).get(calendarField), false);
                } while (true);
                break;
            }
            case 27: {
                RemoteCallback remoteCallback = ((WindowInsetsControllerBase) this.ᵔיʾ).holder.callback;
                // Without a callback there is nothing to notify.
                if (remoteCallback == null) break;
                try {
                    // Reports failure code 1; a RemoteException from the other side is logged, not
                    // rethrown.
                    remoteCallback.onFailed(1);
                } catch (RemoteException remoteException) {
                    Logger.error("Could not notify onAdFailedToLoad event.", remoteException);
                }
                break;
            }
            // Every tag outside 0 to 27 ends up here, with the target cast to
            // WindowInsetsControllerApi30.
            default: {
                RemoteCallback remoteCallback = ((WindowInsetsControllerApi30) this.ᵔיʾ).callback;
                if (remoteCallback == null) break;
                try {
                    remoteCallback.onFailed(1);
                } catch (RemoteException remoteException) {
                    Logger.error("Could not notify onAdFailedToLoad event.", remoteException);
                }
                break;
            }
        }
    }
}
