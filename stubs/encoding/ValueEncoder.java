// Stand-in for a Firebase encoders value encoder (Firebase is not served).
package encoding;

public interface ValueEncoder {
}
