/*
 * Packs many small deferred actions into one Runnable. The constructor stores an integer mode and
 * two untyped objects, and run() switches on the mode, casts the pair to the types that branch
 * expects and performs the action. The mode alone fixes what both fields mean, so a caller must
 * pair each mode with objects of exactly the cast types, or run() throws ClassCastException for a
 * mismatched non-null object. The branches include finishing a batched player position update,
 * swapping a video surface, completing futures, releasing semaphore permits and forwarding player
 * events through a dispatcher. Instances share no state; each holds only its three final fields.
 */
package app.tasks;

import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.exoplayer.video.spherical.SphericalInternals;
import androidx.media3.session.legacy.u2cfu2cau2e1;

import com.google.android.gms.internal.ads.u1427u2ccu2c8;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.mbridge.msdk.config.component.base.b;
import com.mbridge.msdk.config.component.pipeline.a;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.vungle.ads.internal.load.c;
import com.vungle.ads.internal.load.g;
import com.vungle.ads.internal.load.i;
import com.vungle.ads.internal.load.j;
import com.vungle.ads.internal.persistence.FilePreferences;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;
import java.util.logging.Logger;

import events.CountersReceiver;
import events.Payload;

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

import base.BaseFragment;

import math.AspectMath;

import androidx.media3.common.Timeline.Period;
import androidx.media3.common.Timeline;
import timeline.TrackCounters;

import callbacks.ChannelActionCallback;
import callbacks.FavoriteChangeDismissListener;

import player.PlaylistTimeline;
import player.PlayerImpl;
import player.PositionInfo;
import player.ActivityRef;
import player.PlayerEvent;
import player.PlaylistItem;

import details.ChannelDetailsFragment;

import config.ConfigHolder;

import crash.CrashReporter;
import crash.AppPrefs;
import crash.SessionState;

import account.SettingsItem;
import account.AccountInfo;
import account.AccountManager;

import storage.EventWriter;
import sync.SyncTask;
import futures.SettableResult;
import ad.bridge.AdEventForwarder;
import dispatch.EventDispatcher;
import dispatch.DispatchMessage;

public final class DispatchRunnable implements Runnable {
    /**
     * target is the receiver or first operand and argument is the second operand; their real types
     * are set only by the mode read in run().
     */
    public final Object target, argument;
    /**
     * Selects the switch branch. Values 0 through 22 have their own cases, and any other value
     * falls to the default branch, which hands target and argument to FilePreferences.
     */
    public final int mode;

    public DispatchRunnable(int m, Object x, Object y) {
        mode = m;
        target = x;
        argument = y;
    }

    /**
     * Shortcut for mode 9, which persists the throwable as a non-fatal error event through the
     * reporter's prefs.
     */
    public DispatchRunnable(CrashReporter reporter, Throwable error) {
        this(9, reporter, error);
        Map map = Collections.EMPTY_MAP;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                a.ʾˁʴ((a) target, (b) argument);
                return;

            case 1:
                com.vungle.ads.internal.session.b.a((com.vungle.ads.internal.session.b) target, (String) argument);
                return;

            case 2: {
                FavoriteChangeDismissListener obj = (FavoriteChangeDismissListener) target;
                androidx.media3.common.u2bbu2cfu1d54 task = (androidx.media3.common.u2bbu2cfu1d54) argument;
                // The listener attaches only while the callback's count is nonzero and the
                // listener has not been released. Otherwise the task is dropped with no error.
                if (obj.callback.count != 0) {
                    if (!obj.released) {
                        ChannelActionCallback local = obj.callback;
                        Looper looper = local.looper;
                        // getClass() serves as a null check: a null looper throws
                        // NullPointerException here, before attach runs.
                        looper.getClass();
                        // The handle returned by attach is kept on the listener, and the listener
                        // is then added to the callback's list.
                        obj.handle = local.attach(looper, obj.type, task, false);
                        local.callbacks.add(obj);
                    }
                }
                return;
            }

            case 3: {
                app.updater.CancelFragment cf = (app.updater.CancelFragment) target;
                String value = (String) argument;
                Logger log = app.updater.CancelFragment.logger;
                // Text is set only when isUiAvailable() returns true, so a value that arrives
                // after the UI is gone is dropped.
                if (cf.isUiAvailable()) ((TextView) cf.binding.second).setText(value);
                return;
            }
            
            case 4: {
                PlayerImpl p = (PlayerImpl) target;
                u1427u2ccu2c8 message = (u1427u2ccu2c8) argument;
                // Each message subtracts its count from pendingCount, and a position update is
                // published only when the count reaches zero. For example, two messages with
                // counts 1 and 2 against a pending count of 3 produce a single notification, after
                // the second message.
                p.pendingCount = p.pendingCount - message.ʾˁʴ;
                // A seek flag raised by any message in the batch stays set until the final
                // notification clears it.
                if (message.ᵔʻˏ) {
                    p.lastSeekTarget = message.ˆיʾ;
                    p.seekPending = true;
                }
                if (p.pendingCount == 0) {
                    PositionInfo info = (PositionInfo) message.ˊʾˌ;
                    Timeline timeline = info.timeline;

                    PositionInfo backup = p.lastPositionInfo;
                    Timeline backupTimeline = backup.timeline;
                    int discontinuityWindowIndex = -1;

                    // Moving from a nonempty timeline to an empty one resets the remembered window
                    // index to -1 and the position to 0.
                    if (!backupTimeline.isEmpty() && timeline.isEmpty()) {
                        p.lastWindowIndex = -1;
                        p.lastPosition = 0L;
                    }

                    // Each window of the new timeline is assigned to the playlist item at the same
                    // index. checkState throws IllegalStateException when the window count differs
                    // from the item count.
                    if (!timeline.isEmpty()) {
                        List timelines = Arrays.asList(((PlaylistTimeline) timeline).windows);
                        int size = timelines.size();
                        androidx.media3.common.util.Assertions.checkState((size == p.items.size()));
                        for (int i = 0; i < size; i++) ((PlaylistItem) p.items.get(i)).entry = (Timeline) timelines.get(i);
                    }

                    // Stays at this value unless a discontinuity is found below.
                    long computedPosition = -9223372036854775807L;
                    boolean discontinuity = true;
                    if (p.seekPending) {
                        // A seek is not a discontinuity when both timelines are empty, or when the
                        // period id matches and the new position equals the previously requested
                        // one. For example, the same period with positionUs 1_000 and
                        // requestedPositionUs 1_000 gives false.
                        boolean bothEmpty = timeline.isEmpty() && backupTimeline.isEmpty();
                        boolean samePeriod = info.periodId.equals(backup.periodId);
                        boolean samePosition = info.positionUs == backup.requestedPositionUs;
                        if (bothEmpty || samePeriod && samePosition) {
                            discontinuity = false;
                        }
                        if (discontinuity) {
                            // The current index is read here, before notifyPosition is called, and
                            // is passed along with the discontinuity.
                            discontinuityWindowIndex = p.currentIndex();
                            if (!timeline.isEmpty() && !info.periodId.isAd()) {
                                MediaPeriodId periodId = info.periodId;
                                long j = info.positionUs;
                                Object obj2 = periodId.periodUid;
                                Period pn = p.period;
                                timeline.getPeriodByUid(obj2, pn);
                                // Content periods are offset by positionInWindowUs as filled by
                                // getPeriodByUid. For example, positionInWindowUs 2_000_000 and
                                // positionUs 500_000 give 2_500_000. Ad periods keep positionUs as is.
                                computedPosition = pn.positionInWindowUs + j;
                            } else {
                                // Ad periods, and positions in an empty timeline, use positionUs
                                // with no window offset.
                                computedPosition = info.positionUs;
                            }
                        }
                    } else {
                        // With no pending seek, no discontinuity is reported and the window index
                        // stays -1.
                        discontinuityWindowIndex = -1;
                        discontinuity = false;
                    }
                    // The flag is cleared before notifying, so the next batch starts without a
                    // pending seek.
                    p.seekPending = false;
                    p.notifyPosition(info, 1, discontinuity, p.lastSeekTarget, computedPosition, discontinuityWindowIndex, false);
                }
                return;
            }

            case 5: {
                loader.UriLoader operator = (loader.UriLoader) target;
                Uri data = (Uri) argument;
                // loading is cleared before load runs, so load sees the loader marked as not
                // loading.
                operator.loading = false;
                operator.load(data);
                return;
            }

            case 6:
                c.a((g) target, (com.vungle.ads.internal.model.b) argument);
                return;
            
            case 7:
                i.a((j) target, (Throwable) argument);
                return;

            case 8: {
                AppPrefs prefs = (AppPrefs) target;
                String key = (String) argument;
                prefs.putFlag(key, false);
                return;
            }

            case 9: {
                CrashReporter reporter = (CrashReporter) target;
                Throwable th = (Throwable) argument;
                Map map = Collections.EMPTY_MAP;
                AppPrefs state = reporter.prefs;
                var thread = Thread.currentThread();
                state.getClass();
                long fullTs = System.currentTimeMillis();
                SessionState local = state.sessionState;
                // The event is persisted only when there is no session state or it is not active.
                // While a session state is active, the throwable is dropped.
                if ((local == null) || (!local.active.get())) {
                    // Converts to whole seconds; for example, 5_678 ms becomes 5.
                    long ts = fullTs / 1000;
                    String key3 = state.currentSessionId();
                    // Without a current session id, nothing is written.
                    if (key3 != null) {
                        BaseFragment ev = new BaseFragment(key3, map, ts);
                        EventWriter f4 = state.fileWriter;
                        f4.getClass();
                        "Persisting non-fatal event for session ".concat(key3);
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {}
                        // Written with type "error", an empty map of extra values, the current
                        // thread and the seconds timestamp carried by the event.
                        f4.persistEvent(th, thread, "error", ev, false);
                    }
                }
                return;
            }

            case 10: {
                TaskCompletionSource tcs = (TaskCompletionSource) target;
                Callable fun = (Callable) argument;
                try {
                    // The callable's result completes the task. An exception instead fails the
                    // task and is then rethrown, wrapped in RuntimeException, so the thread
                    // running this also sees it.
                    Object result = fun.call();
                    tcs.setResult(result);
                    return;
                } catch (Exception e) {
                    tcs.setException(e);
                    throw new RuntimeException(e);
                }
            }

            case 11: {
                Runnable run = (Runnable) target;
                AccountManager manager = (AccountManager) argument;
                // The finally block releases the permit even when run throws, so the permit is not
                // lost when the action fails.
                try {
                    run.run();
                } finally {
                    ((AccountInfo) manager).lock.release();
                }
                return;
            }

            case 12: {
                SettingsItem item = (SettingsItem) target;
                SyncTask m = (SyncTask) argument;
                item.getClass();
                // The start time in milliseconds is recorded before the sync task runs, so it is
                // set even if the task throws.
                item.timestamp = new Date().getTime();
                m.run();
                return;
            }

            case 13: {
                locking.LockedTask obja = (locking.LockedTask) target;
                Runnable act = (Runnable) argument;
                // Null check: a null task throws here, before anything runs.
                obja.getClass();
                // As in mode 11, the permit is released in finally, even if act throws.
                try {
                    act.run();
                } finally {
                    ((Semaphore) obja.semaphore).release();
                }
                return;
            }
            
            case 14: {
                ChannelDetailsActivity activity = (ChannelDetailsActivity) target;
                LinearLayout view = (LinearLayout) argument;

                var log1 = ChannelDetailsActivity.logger;
                // The view is hidden only while the activity is not finishing.
                if (!activity.isFinishing()) {
                    view.setVisibility(View.GONE); 
                }
                return;
            }

            case 15: {
                SphericalGLSurfaceView context = (SphericalGLSurfaceView) target;
                SurfaceTexture state2 = (SurfaceTexture) argument;

                // The old texture and surface are captured first, replaced by the new pair and
                // handed to every listener's player. Only then are the old ones released, so
                // players are switched before their previous surface is released.
                SurfaceTexture previousTexture = SphericalInternals.surfaceTexture(context);
                Surface previousSurface = SphericalInternals.surface(context);
                Surface commitSurface = new Surface(state2);
                SphericalInternals.setSurfaceTexture(context, state2);
                SphericalInternals.setSurface(context, commitSurface);

                for(ActivityRef ref2 : (CopyOnWriteArrayList<ActivityRef>) SphericalInternals.listeners(context)) {
                    PlayerImpl exo = ref2.player;
                    exo.setSurface(commitSurface);
                }
                // Both are null on the first swap, so release is skipped then.
                if (previousTexture != null) previousTexture.release();
                if (previousSurface != null) previousSurface.release();
                return;
            }

            case 16: {
                executor.PriorityTask job = (executor.PriorityTask) target;
                Runnable r = (Runnable) argument;

                // The priority and, if present, the StrictMode policy are applied to the current
                // thread before the task runs and are not restored afterwards.
                android.os.Process.setThreadPriority(job.priority);
                StrictMode.ThreadPolicy policy = job.policy;
                if (policy != null) StrictMode.setThreadPolicy(policy);
                r.run();
                return;
            }

            case 17: {
                Callable task2 = (Callable) target;
                SettableResult holder = (executor.ResultHolder) ((AdEventForwarder) argument).delegate;
                // Unlike mode 10, a failure is stored in the holder and not rethrown. The
                // forwarder's delegate must be a ResultHolder.
                try {
                    Object result = task2.call();
                    holder.setValue(result);
                    return;
                } catch (Exception e) {
                    holder.setError(e);
                    return;
                }
            }

            case 18: {
                ConfigHolder holder2 = (ConfigHolder) target;
                TrackCounters counters = (TrackCounters) argument;
                ((CountersReceiver) holder2.target).sender.send(counters);
                return;
            }

            case 19: {
                ChannelDetailsFragment context2 = (ChannelDetailsFragment) target;
                PlayerEvent task3 = (PlayerEvent) argument;

                // Modes 19 through 22 reach the player through the fragment's payloadHolder, which
                // must be both a Payload and an ActivityRef.
                Payload payload = (Payload) context2.payloadHolder;
                String k0 = AspectMath.tag;
                PlayerImpl exo1 = ((ActivityRef) payload).player;
                u2cfu2cau2e1.ʲˇʴ(exo1.analyticsListener, task3);
                return;
            }

            case 20: {
                ChannelDetailsFragment context3 = (ChannelDetailsFragment) target;
                TrackCounters counters1 = (TrackCounters) argument;
                
                Payload payload = (Payload) context3.payloadHolder;
                String k2 = AspectMath.tag;
                PlayerImpl exo2 = ((ActivityRef) payload).player;
                // The counters are stored on the player and also queued for its handler as message
                // 25, wrapped in a CountersUpdate.
                exo2.maxSkip = counters1;
                exo2.handler.sendMessage(25, new dispatch.CountersUpdate(counters1));
                return;
            }

            case 21: {
                ChannelDetailsFragment context4 = (ChannelDetailsFragment) target;
                Exception error = (Exception) argument;

                Payload payload = (Payload) context4.payloadHolder;
                String k3 = AspectMath.tag;
                PlayerImpl exo3 = ((ActivityRef) payload).player;
                EventDispatcher dis = exo3.dispatcher;
                DispatchMessage msg = dis.obtainMessage();
                // A message is obtained from the player's dispatcher and sent back through it as
                // 1030, with the error wrapped in a MessageAction with code 1.
                dis.send(msg, 1030, new dispatch.MessageAction(msg, error, 1));
                return;
            }

            case 22: {
                ChannelDetailsFragment context5 = (ChannelDetailsFragment) target;
                String value2 = (String) argument;

                Payload payload = (Payload) context5.payloadHolder;
                String k4 = AspectMath.tag;
                PlayerImpl exo4 = ((ActivityRef) payload).player;
                EventDispatcher dis2 = exo4.dispatcher;
                DispatchMessage msg2 = dis2.obtainMessage();
                // Same pattern as mode 21, using message 1019 and action code 7 to carry the
                // string.
                dis2.send(msg2, 1019, new dispatch.MessageAction(msg2, value2, 7));
                return;
            }

            default:
                // Any mode without its own case, negative values included, ends here.
                FilePreferences.a((FilePreferences) target, (HashMap) argument);
                return;
        }
    }
}
