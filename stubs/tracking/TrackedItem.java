// Stand-in for a tracked item of an SDK's lifecycle tracker (the SDK is not served).
package tracking;

public class TrackedItem {
}
