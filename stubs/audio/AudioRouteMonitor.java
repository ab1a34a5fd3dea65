// Stand-in for media3's audio-capabilities receiver state (its receiver is private in media3-exoplayer).
package audio;

import java.util.List;

public class AudioRouteMonitor {
    public Object listener;
    public Object device;
    private List<?> result;

    public List<?> getResult() {
        return result;
    }

    public void setResult(List<?> result) {
        this.result = result;
    }
}
