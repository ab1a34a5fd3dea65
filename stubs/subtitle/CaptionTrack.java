// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (the WebVTT subtitle timeline; media3's decoder internals are private).
package subtitle;

import java.util.List;

public interface CaptionTrack {
    List getCues(long timeUs);

    long getEventTime(int index);

    int getEventTimeCount();

    int getNextEventTimeIndex(long timeUs);
}
