// Stand-in for the Firebase platform-info component (a library name and version; Firebase is not served).
package app.platform;

public class PlatformInfo {
    public PlatformInfo(String name, String version) {
    }
}
