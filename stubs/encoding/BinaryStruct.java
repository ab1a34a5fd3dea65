// Stand-in for the renamed decoded token segment of app.support.text.CoreHelpers.parseToken
// (readByte(field) reads the field's byte; the version field is the first byte).
package encoding;

public final class BinaryStruct {
    public final byte[] bytes;

    public BinaryStruct(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte readByte(int offset) {
        return bytes[offset];
    }
}
