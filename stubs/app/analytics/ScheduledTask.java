// Stand-in for Firebase measurement's scheduled task (Firebase is not served).
package app.analytics;

public class ScheduledTask {
    public long scheduledTime;

    public void fire() {
    }
}
