// Stand-in for Firestore internals (Firebase is not served): the index backfiller's first delay.
package backfill;

public final class Backfiller {
    public static final long initialDelayMs = 15000L;

    private Backfiller() {
    }
}
