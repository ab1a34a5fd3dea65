// Stand-in for Firebase Analytics' state-code lookup (Firebase is not served): no code is known, so every one reads as uninitialized.
package app.analytics;

public final class StateLookup {
    private StateLookup() {}

    public static InitState fromChar(char code) {
        return InitState.UNINITIALIZED;
    }
}
