// Stand-in for an ads SDK's user-presence tracker (the SDK is not served).
package device;

public class UserPresenceTracker {
    public boolean userPresent;
}
