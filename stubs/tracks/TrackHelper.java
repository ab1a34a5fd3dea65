// Stand-in for the renamed copy of Guava's ImmutableList.builder() used by app.support.text.CoreHelpers.
package tracks;

public final class TrackHelper {
    private TrackHelper() {}

    public static ListBuilder newBuilder() {
        return new ListBuilder();
    }
}
