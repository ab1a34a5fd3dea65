// Stand-in for the WebView support library's boundary casts (androidx.webkit, not served): an object of the asked type passes, anything else is null.
package boundary;

public final class ColorResolver {
    private ColorResolver() {}

    public static <T> T wrap(Class<T> type, Object delegate) {
        return type.isInstance(delegate) ? type.cast(delegate) : null;
    }
}
