// A copied media3 sample stream's error check as the merged compat callbacks implement it.
package app.media.compat;

public final class StreamChecks {
    private StreamChecks() {
    }

    public interface Stream {
        void maybeThrowError();
    }
}
