// Stand-in for Play services' DynamiteModule version lookups (not served): local and remote module versions.
package modules;

public interface VersionSource {
    int getLocalVersion(android.content.Context context, String packageName);

    int getRemoteVersion(android.content.Context context, String packageName, boolean forceStaging);
}
