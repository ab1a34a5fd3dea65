// Stand-in for Firebase's heartbeat log types (Firebase is not served).
package logtypes;

public final class LogTypes {
    private LogTypes() {
    }

    public static Integer codeOf(int type) {
        return type;
    }
}
