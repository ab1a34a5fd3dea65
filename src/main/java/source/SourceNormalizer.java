package source;

/**
 * File names of playlist sources.
 */
public final class SourceNormalizer {

    private SourceNormalizer() {
    }

    /**
     * The extension of the last path segment ("m3u" for ".../list.m3u"), or "" when it has none.
     */
    public static String extractName(String path) {
        if (path == null) {
            return "";
        }
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        return dot > slash ? path.substring(dot + 1) : "";
    }
}
