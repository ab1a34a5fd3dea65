// Stand-in for Firebase's heartbeat header task (Firebase is not served): an empty header.
package beats;

import java.util.concurrent.Callable;

public class HeartbeatCall implements Callable<String> {
    public HeartbeatCall(DefaultHeartbeatController controller, int kind) {
    }

    @Override
    public String call() {
        return "";
    }
}
