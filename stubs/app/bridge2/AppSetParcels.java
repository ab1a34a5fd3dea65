// Stand-in for the App Set ID API's parcel helper (Play services' App Set is not served).
package app.bridge2;

public final class AppSetParcels {
    public static final int MARKER = 0;

    private AppSetParcels() {
    }
}
