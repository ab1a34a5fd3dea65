// Stand-in for Firebase's heartbeat component (Firebase is not served).
package heartbeat;

import inject.ValueProvider;

public class HeartbeatComponent {
    public ValueProvider heartbeatSource = () -> null;
    public ValueProvider appCheckSource = () -> null;
}
