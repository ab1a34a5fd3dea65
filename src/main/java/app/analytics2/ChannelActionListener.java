/*
 * Holds only public mutable fields and no methods. It groups a trigger event and value with the
 * names and parameter bundles used for timed-out and expired events, plus triggered and timing
 * values.
 */
package app.analytics2;

import android.os.Bundle;

public final class ChannelActionListener {

    public String appId;
    public String originName;
    public String callbackName;
    public String triggerEventName;
    public Bundle triggerEventParams;
    public Object triggerEventValue;
    public long triggerTimeout;
    public String timedOutEventName;
    public Bundle timedOutEventParams;

    public boolean isTriggered;
    public long triggeredTimestamp;

    public long timeToLive;

    public long timeoutMs;
    public String expiredEventName;
    public Bundle expiredEventParams;

}
