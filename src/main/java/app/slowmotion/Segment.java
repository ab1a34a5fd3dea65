package app.slowmotion;

import java.util.Locale;
import java.util.Objects;

import app.check.Checks;
import app.math.AspectMath;

import app.support.text.CoreHelpers;

/**
 * One timed slow motion range; equality compares all three fields.
 */
public final class Segment {

    /** The start time of the segment, in milliseconds. */
    public final long startTimeMs;
    /** The end time of the segment, in milliseconds. */
    public final long endTimeMs;
    /** The speed divisor of the segment. */
    public final int speedDivisor;

    /**
     * Metadata describing a slow motion segment.
     *
     * @param startTimeMs The start time of the segment, in milliseconds.
     * @param endTimeMs The end time of the segment, in milliseconds.
     * @param speedDivisor The speed divisor of the segment.
     */
    public Segment(long startTimeMs, long endTimeMs, int speedDivisor) {
        // Zero-length and reversed ranges are rejected, so a start of 500 with an end of 500
        // fails. The divisor is not checked, so zero or negative values pass.
        Checks.checkArgument(startTimeMs < endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Segment.class != obj.getClass()) {
            return false;
        }
        Segment segment = (Segment) obj;
        return startTimeMs == segment.startTimeMs
                && endTimeMs == segment.endTimeMs
                && speedDivisor == segment.speedDivisor;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal segments hash alike.
        return Objects.hash(startTimeMs, endTimeMs, speedDivisor);
    }

    @Override
    public String toString() {
        String tag = AspectMath.TAG;
        Locale locale = Locale.US;
        return CoreHelpers.newStringBuilder(startTimeMs, "Segment: startTimeMs=", ", endTimeMs=").append(endTimeMs)
                .append(", speedDivisor=").append(speedDivisor).toString();
    }
}
