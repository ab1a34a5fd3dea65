// Stand-in for the subtitle timeline the merged TTML role implements (media3's decoder internals are private here).
package subtitle;

import java.util.List;

public interface CueTimeline {
    List<Object> getCues(long timeUs);

    long getEventTime(int index);

    int getEventTimeCount();

    int getNextEventTimeIndex(long timeUs);
}
