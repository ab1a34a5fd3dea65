package epgdata;

/**
 * A programme's span in epoch seconds, used to skip overlaps and fill gaps in the guide.
 */
public final class TimeInterval {
    public final long start;
    public final long end;

    public TimeInterval(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
