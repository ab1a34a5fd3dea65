// Stand-in for the renamed copy of media3's CuesWithTimingSubtitle (a legacy Subtitle over a list of
// timed cues) built by app.support.text.CoreHelpers.bufferBytes.
package playlist;

import java.util.List;

public final class MultiCallback {
    public final List<?> cues;

    public MultiCallback(List<?> cues) {
        this.cues = cues;
    }
}
