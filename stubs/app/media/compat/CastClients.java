// Stand-in for the Cast framework's client internals (not served by any registry): there is never a cast session.
package app.media.compat;

public final class CastClients {
    private CastClients() {
    }

    public static class Client extends ServiceClient {
    }

    public static class Service extends com.google.android.gms.internal.ads.u2d1u2b2 {
    }

    public static final class Feature {
    }
}
