// Stand-in for Firebase measurement's service callbacks (Firebase is not served): what the measurement service implements.
package app.analytics;

public interface ServiceCallbacks {
    boolean finishRequest(int startId);

    void completeWakefulIntent(android.content.Intent intent);
}
