// media3's package-private OggSeeker copied into the merged compat callbacks, over media3's public SeekMap and ExtractorInput (served).
package app.media.compat;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SeekMap;

public final class OggSeeking {
    private OggSeeking() {
    }

    public interface SeekIndex extends SeekMap {
    }

    public interface Input extends ExtractorInput {
    }

    /** media3's SeekMap.Unseekable. */
    public static final class UnseekableIndex extends SeekMap.Unseekable implements SeekIndex {
        public UnseekableIndex(long durationUs) {
            super(durationUs);
        }
    }

    public interface Seeker {
        SeekIndex createSeekMap();

        void startSeek(long targetGranule);

        long getDurationUs(Input input);
    }
}
