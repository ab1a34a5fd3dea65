// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (media3's Util.toUpperInvariant as the copied meter calls it).
package app.text;

import java.util.Locale;

public final class Strings {
    private Strings() {
    }

    public static String normalize(String value) {
        return value == null ? null : value.toUpperCase(Locale.US);
    }
}
