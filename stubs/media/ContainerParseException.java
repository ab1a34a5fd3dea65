// Adapter over media3's ParserException (served): the merged Matroska code in app.widget.bridge.MultiCallback
// builds its errors through malformed(cause, message).
package media;

import androidx.media3.common.ParserException;

public class ContainerParseException extends ParserException {
    private ContainerParseException(String message, Throwable cause) {
        super(message, cause, true, 1);
    }

    public static ParserException malformed(Throwable cause, String message) {
        return new ContainerParseException(message, cause);
    }
}
