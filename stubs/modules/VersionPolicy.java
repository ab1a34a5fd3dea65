// Stand-in for Play services' DynamiteModule.VersionPolicy (not in play-services-base as served): picks a module version.
package modules;

public interface VersionPolicy {
    com.google.android.gms.internal.ads.u2c7u2ccu2bf validateAccess(android.content.Context context, String packageName, VersionSource versions);
}
