// Stand-in for Play services' parcel helper as the copied code names it.
package credentials;

public final class ParcelWriter {
    public static final int defaultFlags = 0;

    private ParcelWriter() {
    }

    public static void writeParcelable(android.os.Parcel parcel, Object value) {
        if (value instanceof android.os.Parcelable) {
            parcel.writeInt(1);
            ((android.os.Parcelable) value).writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }
}
