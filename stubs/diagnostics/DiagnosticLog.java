// Stand-in for an SDK diagnostic log (the SDK is not served).
package diagnostics;

import java.util.logging.Logger;

public final class DiagnosticLog {
    private DiagnosticLog() {
    }

    public static void log(String message) {
        Logger.getLogger("diagnostics").fine(message);
    }
}
