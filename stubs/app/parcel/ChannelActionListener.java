// Stand-in for Play services' SafeParcel writer (not served by any registry): a non-null marker, then the parcelable.
package app.parcel;

public final class ChannelActionListener {
    public static void write(android.os.Parcel out, android.os.Parcelable value) {
        out.writeInt(1);
        value.writeToParcel(out, 0);
    }
}
