// Stand-in for Firebase measurement's flags (Firebase is not served).
package measurement;

public final class Flags {
    public static final Object TRIGGERS_AVAILABLE = new Object();

    private Flags() {
    }
}
