// Stand-in for Firebase Crashlytics' crash report binary image (not served).
package report;

public class BinaryImage {
    public final String name;
    public final long baseAddress;
    public final long size;
    public final String uuid;

    public BinaryImage(String name, long baseAddress, long size, String uuid) {
        this.name = name;
        this.baseAddress = baseAddress;
        this.size = size;
        this.uuid = uuid;
    }
}
