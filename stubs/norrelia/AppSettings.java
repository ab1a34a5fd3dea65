// Stand-in for the renamed copy of Google Mobile Ads' flag registry list read by norrelia.AccountInfo;
// the ads SDK is not served, so no flags are registered.
package norrelia;

import java.util.ArrayList;

public final class AppSettings {
    public static final ArrayList entries = new ArrayList();

    private AppSettings() {}
}
