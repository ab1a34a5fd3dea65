/*
 * A Runnable whose run performs one of three unrelated jobs, chosen by mode. The untyped fields
 * first, second, third and index hold the arguments for that mode and are cast back in run. Mode 0
 * scrolls a RecyclerView through its LinearLayoutManager until a position is in view, then posts a
 * DeferredTask; it reposts itself until layout has produced visible items. Mode 1 hands a request
 * id, an exception and a response body to the owner's ʴˡˎ callback. Any other mode finishes a
 * service start id and, only if that succeeds, logs and completes the wakeful intent.
 */
package app.util;

import android.app.Service;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import app.analytics.AnalyticsLog;
import app.analytics.ServiceCallbacks;
import app.analytics.ServiceState;
import app.analytics.WindowInsetsControllerBase;


import app.ads2.BidResultHandler;

public final class TaskRunnable implements Runnable {

    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int index;

    // mode 1: передать результат запроса обработчику владельца
    public TaskRunnable(com.huawei.android.hms.ppskit.u2c7u2cau2b3 owner, int reqId, Exception e, byte[] response, Map headers) {
        this.mode = 1;
        this.first = owner;
        this.index = reqId;
        this.second = e;
        // The headers argument is not stored; run in mode 1 passes on only the id, the exception
        // and the body.
        this.third = response;
    }

    // режим задаётся последним аргументом
    public TaskRunnable(Object first, int index, Object second, Object third, int discriminator) {
        // run casts the fields without checks, so the caller must pass the types its mode expects;
        // for example, mode 0 needs a RecyclerView, a LinearLayoutManager and a DeferredTask in
        // first, second and third.
        this.mode = discriminator;
        this.first = first;
        this.index = index;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                DeferredTask task = (DeferredTask) this.third;
                LinearLayoutManager layoutMgr = (LinearLayoutManager) this.second;
                RecyclerView rv = (RecyclerView) this.first;
                RecyclerView.Adapter adapter = rv.getAdapter();
                if (adapter != null) {
                    int itemCount = adapter.getItemCount();
                    int position = this.index;
                    // A missing adapter or an out-of-range position ends run silently and the task
                    // is never posted; for example, with 10 items, index 10 is dropped.
                    if (position >= 0 && position < itemCount) {
                        int firstVisible = layoutMgr.findFirstVisibleItemPosition();
                        int lastVisible = layoutMgr.findLastVisibleItemPosition();
                        // A value of -1 from either method means no children are laid out yet; the
                        // runnable reposts itself and checks again on each later run until layout
                        // has happened.
                        if (firstVisible == -1 || lastVisible == -1) {
                            // разметка ещё не готова: повторить позже
                            rv.post(this);
                        } else if (position < firstVisible || position > lastVisible) {
                            // The list is scrolled so the position becomes the first item at
                            // offset 0. The task is then posted rather than run now, so it
                            // executes on a later message. If the item's view holder still does
                            // not exist then, DeferredTask falls back to its attach listener.
                            layoutMgr.scrollToPositionWithOffset(position, 0);
                            rv.post(task);
                        } else {
                            // The item is already visible, so no scroll is needed; the task is
                            // still posted rather than run inline.
                            rv.post(task);
                        }
                    }
                }
                break;
            }
            case 1: {
                com.huawei.android.hms.ppskit.u2c7u2cau2b3 parent = (com.huawei.android.hms.ppskit.u2c7u2cau2b3) this.first;
                Exception exception = (Exception) this.second;
                byte[] b = (byte[]) this.third;
                WindowInsetsControllerBase callback = (WindowInsetsControllerBase) parent.ʴˡˎ;
                int requestId = this.index;
                callback.onResponse(requestId, exception, b);
                break;
            }

            default:
                BidResultHandler bidResultHandler = (BidResultHandler) this.first;
                AnalyticsLog analyticsLogger = (AnalyticsLog) this.second;
                Intent bundle = (Intent) this.third;
                Service service = (Service) bidResultHandler.state;
                ServiceCallbacks callbacks = (ServiceCallbacks) service;
                int startId = this.index;
                // When finishRequest returns false, run stops here without logging or completing
                // the intent.
                if (!callbacks.finishRequest(startId)) {
                    break;
                }

                analyticsLogger.debugLog.logValue(startId, "Local AppMeasurementService processed last upload request. StartId");
                // A second AnalyticsLog is obtained from ServiceState for the same service, and
                // ensureReady is called on it before its debug log is used.
                AnalyticsLog analyticsLogger2 = ServiceState.obtain(service, null, null, null).analyticsLog;
                ServiceState.ensureReady(analyticsLogger2);
                analyticsLogger2.debugLog.log("Completed wakeful intent.");
                callbacks.completeWakefulIntent(bundle);
                break;
        }
    }
}
