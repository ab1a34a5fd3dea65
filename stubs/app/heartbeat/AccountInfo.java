// Stand-in for a Firebase heartbeat internal that the app's copies in app.heartbeat use (Firebase is not served).: the heartbeat store.
package app.heartbeat;

import java.util.ArrayList;

public class AccountInfo {
    public static final String TIMESTAMP_KEY = "fire-global";
    private long lastHeartBeat;
    private final ArrayList<Object> results = new ArrayList<>();

    public ArrayList<Object> collectResults() {
        return new ArrayList<>(results);
    }

    public void clearResults() {
        results.clear();
    }

    public void storeHeartBeat(long time, String agent) {
        lastHeartBeat = time;
    }

    public boolean isHeartBeatDue(long time) {
        return time - lastHeartBeat >= 86400000L;
    }

    public void updateLastHeartBeat() {
        lastHeartBeat = System.currentTimeMillis();
    }
}
