// Stand-in for Firebase Crashlytics' session settings (Firebase is not served): the values are only held.
package sampling;

public class SampleSpec {
    public final byte kind;
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public SampleSpec(byte kind, int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.kind = kind;
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
