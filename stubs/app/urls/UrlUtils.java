// Stand-in for Huawei's URL join helper (Huawei is not served).
package app.urls;

public final class UrlUtils {
    private UrlUtils() {
    }

    public static String join(String base, String path) {
        if (base == null) {
            return path;
        }
        return base.endsWith("/") || path == null || path.startsWith("/") || path.startsWith("?") ? base + path : base + "/" + path;
    }
}
