// Stand-in for an SDK's set of tracked items (the SDK is not served).
package tracking;

import java.util.HashSet;

public class TrackedItemSet extends HashSet<TrackedItem> {
}
