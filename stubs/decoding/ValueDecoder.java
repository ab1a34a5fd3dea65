// Stand-in for a Firebase encoders value decoder (Firebase is not served).
package decoding;

public interface ValueDecoder {
}
