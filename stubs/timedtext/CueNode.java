// Stand-in for media3's TTML node (package-private in media3-extractor): a node with no timed content.
package timedtext;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public class CueNode {
    public String regionId = "";

    public void collectEventTimes(TreeSet<Long> times, boolean includeChildren) {
    }

    public void collectImages(long timeUs, String regionId, List<Object> images) {
    }

    public void collectText(long timeUs, boolean descendsPNode, String regionId, TreeMap<Object, Object> builders) {
    }

    public void applyStyles(long timeUs, Map<Object, Object> globalStyles, Map<Object, Object> regions, String regionId, TreeMap<Object, Object> builders) {
    }
}
