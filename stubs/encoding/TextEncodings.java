// The copied stream decoder's default charset (UTF-8).
package encoding;

public final class TextEncodings {
    public static final java.nio.charset.Charset DEFAULT = java.nio.charset.StandardCharsets.UTF_8;

    private TextEncodings() {
    }
}
