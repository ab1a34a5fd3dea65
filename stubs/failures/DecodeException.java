// Stand-in for the LZMA decoder's corrupted-input exception.
package failures;

public class DecodeException extends java.io.IOException {
    public DecodeException(String message) {
        super(message);
    }
}
