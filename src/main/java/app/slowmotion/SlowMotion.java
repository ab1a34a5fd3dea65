/*
 * Holds a list of slow-motion segments and checks, once in the constructor, that they are in time
 * order and do not overlap. Equality, hashing and text form all go through the list, so two
 * instances match exactly when their segment lists are equal.
 */
package app.slowmotion;

import java.util.ArrayList;

import app.check.Checks;
import app.metadata.MetadataBuilder;
import app.metadata.MetadataEntry;

public final class SlowMotion implements MetadataEntry {

    public final ArrayList segments;

    /**
     * Metadata describing slow motion segments.
     *
     * @param segments A segment list. Each segment must start at or after the end of the previous one.
     */
    public SlowMotion(ArrayList segments) {
        this.segments = segments;
        boolean isInvalid = false;
        // An empty list passes the check; one segment also passes, since the loop starts at index
        // 1.
        if (!segments.isEmpty()) {
            long endTime = ((Segment) segments.get(0)).endTimeMs;
            // Each start is compared with the previous end. For example, [0,100) then [100,200)
            // passes because 100 is not below 100, but [0,100) then [50,150) stops here as
            // invalid.
            for (int i = 1; i < segments.size(); i++) {
                if (((Segment) segments.get(i)).startTimeMs < endTime) {
                    isInvalid = true;
                    break;
                }
                endTime = ((Segment) segments.get(i)).endTimeMs;
            }
        }
        // Every element is cast to Segment above, so a list holding anything else fails with a
        // ClassCastException before reaching this check.
        Checks.checkArgument(!isInvalid);
    }

    @Override
    public void writeToMp4(MetadataBuilder builder) {
    }

    @Override
    public androidx.media3.common.u2bbu2cfu1d54 getWrappedMetadataFormat() {
        return null;
    }

    @Override
    public byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SlowMotion.class != obj.getClass()) {
            return false;
        }
        return segments.equals(((SlowMotion) obj).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return "SlowMotion: segments=" + segments;
    }
}
