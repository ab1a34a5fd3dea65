// Stand-in for the measurement SDK's flag list (Firebase is not served): no flags are registered.
package app.analytics;

import java.util.Collections;
import java.util.List;

public final class FlagList {
    public static final List ITEMS = Collections.EMPTY_LIST;

    private FlagList() {
    }
}
