// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (media3's bandwidth meter defaults).
package app.network;

public final class NetworkDefaults {
    public static String countryCode = "";

    private NetworkDefaults() {
    }
}
