// Stand-in for Firebase transport's encoded payload (Firebase transport is not served).
package transport;

public class EncodedData {
    public final Object encoding;
    public final byte[] bytes;

    public EncodedData(Object encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
