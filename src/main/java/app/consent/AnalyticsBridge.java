/*
 * Implements MeasurementService by delegating every method to the u2d1u2cau2be held in the public
 * service field. The four string getters each build a fresh u2beu2ceu2cc box and hand ʾˁʴ a
 * u2b4u2c9u2e1 made from the service, that box and a selector number. They then read the box with
 * ʴʻʳ and pass the result with String.class to the static ʼˊʲ. Setters and event loggers only hand
 * ʾˁʴ a newly built object carrying their arguments, and the remaining getters return the
 * service's own call results directly.
 */
package app.consent;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.u1427u2ccu2b9;
import com.google.android.gms.internal.measurement.u2b4u2c9u2e1;
import com.google.android.gms.internal.measurement.u2beu2ceu2cc;
import com.google.android.gms.internal.measurement.u2bfu2cbu2cc;
import com.google.android.gms.internal.measurement.u2c8u2c6u2d1;
import com.google.android.gms.internal.measurement.u2d1u2cau2be;
import com.google.android.gms.internal.measurement.u2e1u2c7u2ca;

import java.util.List;
import java.util.Map;

import app.analytics.MeasurementService;

public final class AnalyticsBridge implements MeasurementService {

    public final u2d1u2cau2be service;

    public AnalyticsBridge(u2d1u2cau2be service) {
        this.service = service;
    }
    
    @Override
    public final String getCurrentScreenName() {
        // A new box per call; the same instance goes into the u2b4u2c9u2e1 and is then read with
        // ʴʻʳ, so results from different calls never share a box.
        var box = new u2beu2ceu2cc();
        service.ʾˁʴ(new u2b4u2c9u2e1(service, box, 1));
        // ʴʻʳ gets 50 here, while the other three string getters pass 500; the return of ʼˊʲ is
        // cast to String.
        return (String) u2beu2ceu2cc.ʼˊʲ(box.ʴʻʳ(50L), String.class);
    }
    @Override
    public final String getCurrentScreenClass() {
        var box = new u2beu2ceu2cc();
        // Same types as getCurrentScreenName, with selector 0 instead of 1.
        service.ʾˁʴ(new u2b4u2c9u2e1(service, box, 0));
        return (String) u2beu2ceu2cc.ʼˊʲ(box.ʴʻʳ(500L), String.class);
    }
    @Override
    public final String getAppInstanceId() {
        var box = new u2beu2ceu2cc();
        // Uses the four-argument constructor, with selector 3 and false, unlike the two screen
        // getters.
        service.ʾˁʴ(new u2b4u2c9u2e1(service, box, 3, false));
        return (String) u2beu2ceu2cc.ʼˊʲ(box.ʴʻʳ(500L), String.class);
    }
    @Override
    public final String getAppId() {
        var box = new u2beu2ceu2cc();
        // Identical to getAppInstanceId except for selector 4.
        service.ʾˁʴ(new u2b4u2c9u2e1(service, box, 4, false));
        return (String) u2beu2ceu2cc.ʼˊʲ(box.ʴʻʳ(500L), String.class);
    }
    @Override
    public final long getCurrentTimeMillis() {
        return service.ʲˇʴ();
    }
    @Override
    public final Map getUserProperties(String app, String prefixOrName, boolean onlyPublicProperties) {
        return service.ʳˋˑ(app, prefixOrName, onlyPublicProperties);
    }
    @Override
    public final List getConditionalUserProperties(String app, String prefixOrName) {
        return service.ˊʾˌ(app, prefixOrName);
    }
    @Override
    public final int getMaxUserProperties(String app) {
        return service.ʲʴʾ(app);
    }
    @Override
    public final void beginAdUnitExposure(String adUnitId) {
        // Same u2b4u2c9u2e1-free path as resetAnalyticsData: u1427u2ccu2b9 with selector 1 here
        // and 0 there, the string filling the same slot.
        service.ʾˁʴ(new u1427u2ccu2b9(service, adUnitId, 1));
    }
    @Override
    public final void setConditionalUserProperty(Bundle conditionalUserProperty) {
        service.ʾˁʴ(new u2bfu2cbu2cc(service, conditionalUserProperty));
    }
    @Override
    public final void resetAnalyticsData(String appId) {
        service.ʾˁʴ(new u1427u2ccu2b9(service, appId, 0));
    }
    @Override
    public final void logEventWithOrigin(String app, Bundle list, String eventList) {
        // The constructor takes app, then eventList, then the Bundle, which is not the interface's
        // parameter order.
        service.ʾˁʴ(new u2e1u2c7u2ca(service, app, eventList, list));
    }
    @Override
    public final void logEvent(String namespace, Bundle bundle, String eventName) {
        // Same reordering as logEventWithOrigin, plus a trailing true.
        service.ʾˁʴ(new u2c8u2c6u2d1(service, namespace, eventName, bundle, true));
    }
}
