// Stand-in for Play services' ProviderInstaller (not in play-services-base): the platform's provider is used as is.
package app.security;

import android.content.Context;

public final class SecurityProviderInstaller {
    private SecurityProviderInstaller() {
    }

    public static void installIfNeeded(Context context) throws app.playservices.RepairableException, app.playservices.UnavailableException {
    }
}
