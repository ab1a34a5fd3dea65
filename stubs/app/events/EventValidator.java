// Stand-in for Firebase Analytics connector's event checks (Firebase is not served): no origin or name is reserved and every event passes.
package app.events;

import android.os.Bundle;

import java.util.Collections;
import java.util.Set;

public final class EventValidator {
    public static final Set<String> reservedNames = Collections.emptySet();

    public static boolean isValidParam(Bundle params, String name) {
        return true;
    }

    public static boolean isValidEvent(String origin, Bundle params, String name) {
        return true;
    }
}
