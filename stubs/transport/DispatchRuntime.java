// Stand-in for the Firebase transport runtime (Firebase transport is not served).
package transport;

public class DispatchRuntime {
    public Object scheduler;
    public final Clock eventClock = new Clock();
    public final Clock uptimeClock = new Clock();

    public static class Clock {
        public long millis() {
            return System.currentTimeMillis();
        }
    }
}
