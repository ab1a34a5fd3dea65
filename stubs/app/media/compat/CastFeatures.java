// Stand-in for the Cast framework's feature list (not served by any registry).
package app.media.compat;

public final class CastFeatures {
    private CastFeatures() {
    }

    public static final class Defaults {
        public static final CastClients.Feature FEATURE = new CastClients.Feature();
    }
}
