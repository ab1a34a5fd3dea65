// Stand-in for a Firebase transport schedule callback (Firebase transport is not served).
package transportapi;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}
