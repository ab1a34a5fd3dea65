/*
 * Wraps an AppMeasurementSdk and gates access to it. registerListener builds a wrapper for either
 * of two recognised origin strings and stores it in a concurrent map keyed by origin.
 * logEventIfValid runs EventValidator checks before forwarding an event to the SDK.
 */
package app.analytics2;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.concurrent.ConcurrentHashMap;

import app.connector.ChannelDetailsFragment;

import app.glue.bridge.ListenerBridge;

import app.device.DispatchHolder;

import app.events.EventValidator;

import app.heartbeat.SessionCallback;

import app.media.compat.Preconditions;

public final class AnalyticsHub implements MultiCallback {
    /**
     * Volatile so that a reference written by one thread is seen by other threads.
     */
    public static volatile AnalyticsHub instance;

    public final AppMeasurementSdk sdk;
    /**
     * Keyed by origin string, with DispatchHolder or ListenerBridge values created in
     * registerListener.
     */
    public final ConcurrentHashMap<String, Object> listeners;

    public AnalyticsHub(AppMeasurementSdk appMeasurementSdk) {
        Preconditions.checkNotNull(appMeasurementSdk);
        this.sdk = appMeasurementSdk;
        this.listeners = new ConcurrentHashMap<>();
    }

    public  SessionCallback registerListener(
            String origin,
            ChannelDetailsFragment listener) {

        // A reserved origin is never registered and falls through to the final return null.
        if (!EventValidator.reservedNames.contains(origin)) {
            // An origin that already has a non-null entry is refused, so the first registration
            // wins. An empty string skips this check but matches neither known origin below.
            if (!origin.isEmpty() && listeners.containsKey(origin) && listeners.get(origin) != null) {
                return null;
            }

            Object registeredListener = null;

            if ("fiam".equals(origin)) {
                registeredListener = new DispatchHolder(this.sdk, listener);
            } else if ("clx".equals(origin)) {
                registeredListener = new ListenerBridge(this.sdk, listener);
            }

            // Any other origin leaves this null, so nothing is stored and null is returned.
            if (registeredListener != null) {
                listeners.put(origin, registeredListener);
                return new SessionCallback();
            }
        }

        return null;
    }

    public void logEventIfValid(
            String name,
            String params,
            Bundle slots) {
        // The three checks short-circuit in order, so the parameter and event checks run only for
        // non-reserved names.
        if (!EventValidator.reservedNames.contains(name)
                && EventValidator.isValidParam(slots, params)
                && EventValidator.isValidEvent(name, slots, params)) {
            // Writes into the caller's own bundle, so the added "_r" value stays in it after the
            // call.
            if ("clx".equals(name) && "_ae".equals(params)) {
                slots.putLong("_r", 1);
            }

            sdk.logEvent(name, params, slots);
        }
    }

}
