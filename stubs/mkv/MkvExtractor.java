// Stand-in for the private state of media3's MatroskaExtractor (served, but that state is private): the fields and
// helpers the merged Matroska element handlers in app.widget.bridge.MultiCallback use.
package mkv;

import android.util.SparseArray;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import java.io.IOException;

public class MkvExtractor {
    public final VarintReader varintReader = new VarintReader();
    public final SparseArray<MkvTrack> tracks = new SparseArray<>();
    public final ParsableByteArray seekEntryIdBytes = new ParsableByteArray(4);
    public final ParsableByteArray scratch = new ParsableByteArray(4);
    public final ParsableByteArray blockAdditionalData = new ParsableByteArray();
    public ExtractorOutput extractorOutput;
    public MkvTrack currentTrack;
    public boolean isWebm;
    public boolean sentSeekMap;
    public boolean inCues;
    public boolean seekForCues;
    public boolean seekForCuesEnabled;
    public long segmentContentPosition = -1L;
    public long segmentContentSize = -1L;
    public long timecodeScale = -9223372036854775807L;
    public long durationUs = -9223372036854775807L;
    public long cuesContentPosition = -1L;
    public long cueTimeUs = -9223372036854775807L;
    public long cueClusterPosition = -1L;
    public long cueRelativePosition = -1L;
    public int cueTrackNumber = -1;
    public int seekEntryId = -1;
    public long seekEntryPosition = -1L;
    public long clusterTimecodeUs = -9223372036854775807L;
    public int blockState;
    public long blockTimeUs;
    public long blockDurationUs;
    public int blockSampleIndex;
    public int blockSampleCount;
    public int[] blockSampleSizes;
    public int blockTrackNumber;
    public int blockTrackNumberLength;
    public int blockFlags;
    public int blockAdditionalId;
    public boolean blockHasReferenceBlock;
    public long blockGroupDiscardPaddingNs;

    public void requireTrack(int id) throws ParserException {
        if (currentTrack == null) {
            throw ParserException.createForMalformedContainer("Element " + id + " must be in a TrackEntry", null);
        }
    }

    public void requireCues(int id) throws ParserException {
        if (!inCues) {
            throw ParserException.createForMalformedContainer("Element " + id + " must be in a Cues", null);
        }
    }

    public long toTimeUs(long timecode) throws ParserException {
        if (timecodeScale == -9223372036854775807L) {
            throw ParserException.createForMalformedContainer("Can't scale timecode prior to timecodeScale being set.", null);
        }
        return timecode * timecodeScale / 1000L;
    }

    public void readScratch(ExtractorInput input, int requiredLength) throws IOException {
        if (scratch.limit() >= requiredLength) {
            return;
        }
        if (scratch.capacity() < requiredLength) {
            scratch.ensureCapacity(Math.max(scratch.capacity() * 2, requiredLength));
        }
        input.readFully(scratch.getData(), scratch.limit(), requiredLength - scratch.limit());
        scratch.setLimit(requiredLength);
    }

    public int writeSampleData(ExtractorInput input, MkvTrack track, int size, boolean isBlockGroup) throws IOException {
        int written = 0;
        while (written < size) {
            int n = track.output.sampleData(input, size - written, false);
            if (n < 0) {
                break;
            }
            written += n;
        }
        return written;
    }

    public void commitSample(MkvTrack track, long timeUs, int flags, int size, int offset) {
        track.output.sampleMetadata(timeUs, flags, size, offset, track.cryptoData);
    }

    /** Reads EBML variable-length integers. */
    public static class VarintReader {
        public int lastLength;

        public long readUnsignedVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) throws IOException {
            byte[] buffer = new byte[8];
            input.readFully(buffer, 0, 1);
            int first = buffer[0] & 0xff;
            int length = 0;
            for (int i = 0; i < 8; i++) {
                if ((first & (1 << (7 - i))) != 0) {
                    length = i + 1;
                    break;
                }
            }
            if (length == 0 || length > maximumAllowedLength) {
                throw ParserException.createForMalformedContainer("Invalid varint length", null);
            }
            input.readFully(buffer, 1, length - 1);
            long value = removeLengthMask ? (first & ~(1 << (8 - length))) : first;
            for (int i = 1; i < length; i++) {
                value = (value << 8) | (buffer[i] & 0xff);
            }
            lastLength = length;
            return value;
        }
    }
}
