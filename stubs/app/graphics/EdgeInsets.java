// The copied androidx.core bounds' insets: androidx.core's Insets (served), built from the platform's.
package app.graphics;

import androidx.core.graphics.Insets;

public final class EdgeInsets {
    public final Insets insets;

    private EdgeInsets(Insets insets) {
        this.insets = insets;
    }

    public static EdgeInsets fromPlatform(android.graphics.Insets insets) {
        return new EdgeInsets(Insets.toCompatInsets(insets));
    }

    @Override
    public String toString() {
        return insets.toString();
    }
}
