// Stand-in for Play services' parcel helper constants (not served by any registry).
package app.fidoclient;

public final class ParcelUtil {
    public static int flags;
}
