/*
 * Keeps one `state` object whose type depends on the constructor and on the caller: a per-target
 * map of consent statuses, an InterstitialAdManager for bid results, a SurfaceState for surface
 * and render callbacks, or a ServiceComponent whose session callbacks receive dispatched results.
 * Most methods cast `state` to the one type they need, so a method whose type does not match the
 * stored object throws ClassCastException. The consent methods (`putStatus`, `mapStatusCode`,
 * `toString` with kind 2) share one EnumMap that the no-argument and map constructors create.
 * `toString` writes the consent string only when `kind` is 2.
 */
package app.ads2;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;

import com.google.android.gms.internal.ads.u2c6u2cfu2cc;
import com.mbridge.msdk.mbbid.out.BidListennning;
import com.mbridge.msdk.mbbid.out.BidResponsed;
import com.mbridge.msdk.out.strategy.base.BidAdHandler;

import java.util.EnumMap;
import java.util.List;

import app.analytics.ConsentStatus2;
import app.analytics.ConsentTarget;
import app.analytics.ServiceComponent;
import app.analytics.ServiceHolder;
import androidx.media3.session.SessionCallbacks;
import app.host.FragmentHost;
import app.metrics.TrackCounters;
import app.render.RenderHandle;
import app.render.SurfaceRenderTask;
import app.surface.SurfaceCallbacks;
import app.surface.SurfaceState;
import app.util.AppGlobals;

public final class BidResultHandler implements BidListennning, SurfaceCallbacks {
    /**
     * Selects the `toString` format; only 2 produces the consent string, and any other value falls
     * back to Object's text.
     */
    public final int kind;
    /**
     * The object every callback works on; no check ties its real type to `kind` or to the methods
     * that will later be called.
     */
    public final Object state;

    /**
     * Starts with an empty consent map, so `toString` at first reports UNSET for every target.
     */
    public BidResultHandler() {
        this.kind = 2;
        this.state = new EnumMap<>(ConsentTarget.class);
    }

    /**
     * Takes `state` and `kind` as given, for the bid, surface and dispatch roles.
     */
    public BidResultHandler(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Copies the given entries into a new map, so later `putStatus` or `mapStatusCode` calls
     * change only this instance's map.
     */
    public BidResultHandler(EnumMap enumMap) {
        this.kind = 2;
        this.state = new EnumMap<>(ConsentTarget.class);
        EnumMap<ConsentTarget, ConsentStatus2> statuses = (EnumMap<ConsentTarget, ConsentStatus2>) this.state;
        statuses.putAll(enumMap);
    }

    /**
     * Replaces any status already stored for the target.
     */
    public void putStatus(ConsentTarget target, ConsentStatus2 status) {
        ((EnumMap) this.state).put(target, status);
    }

    @Override
    public void onFailed(String message) {
        // The result is discarded, so a null, empty or filled message all take the same failure
        // path.
        TextUtils.isEmpty(message);
        InterstitialAdManager manager = (InterstitialAdManager) this.state;
        // Cached ads are cleared first; the Huawei load is a fallback only when the manager's flag
        // allows it.
        manager.clearAds();
        if (manager.showHuaweiAds) {
            manager.loadHuaweiAd();
        }
    }

    @Override
    public void onSuccessed(BidResponsed bidResponsed) {
        InterstitialAdManager manager = (InterstitialAdManager) this.state;
        // Does nothing when the activity is closing or no response came; finishing is checked
        // again after the token is encoded.
        if (!manager.isActivityFinishing() && bidResponsed != null) {
            String encodedToken = AppGlobals.DeviceUtils.encodeToken(bidResponsed.getBidToken());
            if (!manager.isActivityFinishing()) {
                BidAdHandler adHandler = manager.mintegralHandler;
                // Without a Mintegral handler the encoded token is dropped and nothing loads.
                if (adHandler != null) {
                    adHandler.loadFromBid(encodedToken);
                }
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                // Kind 2 yields "1" followed by one status `kind` per ConsentTarget in declaration
                // order, with missing targets written as UNSET, so an empty map gives "1" plus
                // UNSET's code once per target.
                StringBuilder sb = new StringBuilder("1");
                for (ConsentTarget consentTarget : ConsentTarget.values()) {
                    ConsentStatus2 status2 = (ConsentStatus2) ((EnumMap) this.state).get(consentTarget);
                    if (status2 == null) {
                        status2 = ConsentStatus2.UNSET;
                    }
                    sb.append(status2.kind);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void onSurfaceReady() {
        SurfaceState surfaceState = (SurfaceState) this.state;
        Surface surface = surfaceState.surface;
        // With no surface, nothing is posted and `surfaceReady` stays unchanged.
        if (surface != null) {
            RenderHandle renderHandle = surfaceState.renderer;
            Handler handler = (Handler) renderHandle.kind;
            if (handler != null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The render task carries the time of this callback and runs on the renderer's
                // handler thread; `surfaceReady` is set even when that handler is null.
                handler.post(new SurfaceRenderTask(renderHandle, surface, elapsedRealtime));
            }
            surfaceState.surfaceReady = true;
        }
    }

    @Override
    public void onSurfaceChanged() {
        SurfaceState surfaceState = (SurfaceState) this.state;
        if (surfaceState.surface != null) {
            // Resizes only while a surface exists.
            surfaceState.resize(0, 1);
        }
    }

    // Picks the handler for the level and flags, then forwards the message with its arguments.
    public void dispatchResult(int i, String str, List list, boolean z, boolean z3) {
        FragmentHost fragmentHost = (ServiceComponent) this.state;
        u2c6u2cfu2cc target;
        SessionCallbacks sessionCallbacks;
        // `i` counts from 1: 1 gives allItemsHandler; 2 picks search, channel-open or URL-click; 3
        // and any value outside 1 to 5 give reconnectJob; 4 gives tokenCallback; 5 picks auth,
        // username or playlist. In cases 2 and 5 `z` takes priority over `z3`. Each branch calls
        // `ServiceHolder.prepare` before reading a handler.
        switch (i - 1) {
            case 0:
                sessionCallbacks = ((ServiceHolder) fragmentHost.kind).sessionCallbacks;
                ServiceHolder.prepare(sessionCallbacks);
                target = sessionCallbacks.allItemsHandler;
                break;
            case 1:
                if (z) {
                    sessionCallbacks = ((ServiceHolder) fragmentHost.kind).sessionCallbacks;
                    ServiceHolder.prepare(sessionCallbacks);
                    target = sessionCallbacks.searchHandler;
                } else if (z3) {
                    sessionCallbacks = ((ServiceHolder) fragmentHost.kind).sessionCallbacks;
                    ServiceHolder.prepare(sessionCallbacks);
                    target = sessionCallbacks.channelOpenHandler;
                } else {
                    sessionCallbacks = ((ServiceHolder) fragmentHost.kind).sessionCallbacks;
                    ServiceHolder.prepare(sessionCallbacks);
                    target = sessionCallbacks.urlClickHandler;
                }
                break;
            case 2:
            default:
                sessionCallbacks = ((ServiceHolder) fragmentHost.kind).sessionCallbacks;
                ServiceHolder.prepare(sessionCallbacks);
                target = sessionCallbacks.reconnectJob;
                break;
            case 3:
                sessionCallbacks = ((ServiceHolder) fragmentHost.kind).sessionCallbacks;
                ServiceHolder.prepare(sessionCallbacks);
                target = sessionCallbacks.tokenCallback;
                break;
            case 4:
                if (z) {
                    sessionCallbacks = ((ServiceHolder) fragmentHost.kind).sessionCallbacks;
                    ServiceHolder.prepare(sessionCallbacks);
                    target = sessionCallbacks.authCallback;
                } else if (z3) {
                    sessionCallbacks = ((ServiceHolder) fragmentHost.kind).sessionCallbacks;
                    ServiceHolder.prepare(sessionCallbacks);
                    target = sessionCallbacks.usernameCallback;
                } else {
                    sessionCallbacks = ((ServiceHolder) fragmentHost.kind).sessionCallbacks;
                    ServiceHolder.prepare(sessionCallbacks);
                    target = sessionCallbacks.playlistCallback;
                }
                break;
        }
        // The list size picks the overload: one, two or three items are passed, with `str` last
        // for one or two items but first for three; an empty list or one with more than three
        // items passes only `str`.
        switch (list.size()) {
            case 1:
                target.ˊʾˌ(list.get(0), str);
                return;
            case 2:
                target.ʲˇʴ(list.get(0), list.get(1), str);
                return;
            case 3:
                target.ˏˆˉ(str, list.get(0), list.get(1), list.get(2));
                return;
            default:
                target.ˆיʾ(str);
                return;
        }
    }

    // Maps a numeric source code to its consent status.
    public void mapStatusCode(ConsentTarget consentTarget2, int i) {
        ConsentStatus2 status2;
        // Traced values: -30 gives TCF, -20 and 0 both give API, -10 gives MANIFEST, 30 gives
        // INITIALIZATION, and any other value, such as 10, gives UNSET; the result overwrites the
        // target's entry.
        if (i == -30) {
            status2 = ConsentStatus2.TCF;
        } else if (i == -20) {
            status2 = ConsentStatus2.API;
        } else if (i == -10) {
            status2 = ConsentStatus2.MANIFEST;
        } else if (i != 0) {
            status2 = i != 30 ? ConsentStatus2.UNSET : ConsentStatus2.INITIALIZATION;
        } else {
            status2 = ConsentStatus2.API;
        }
        ((EnumMap) this.state).put(consentTarget2, status2);
    }

    @Override
    public void onRenderFinished() {
        // The gesture helper may be absent, in which case the render notification is ignored.
        GestureHelper gestureHelper = ((SurfaceState) this.state).gestureDetector;
        if (gestureHelper != null) {
            gestureHelper.onRenderDone();
        }
    }

    /**
     * Track counter events are ignored.
     */
    @Override
    public void onEvent(TrackCounters trackCounters) {
    }
}
