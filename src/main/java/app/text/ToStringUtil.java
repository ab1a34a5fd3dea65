// Guava's MoreObjects.toStringHelper as the merged callback prints itself; its helper is the merged
// androidx.media3.session.u2ccu2d1u1d54, so this lives beside the app sources.
package app.text;

import androidx.media3.session.u2ccu2d1u1d54;

public final class ToStringUtil {
    private ToStringUtil() {
    }

    public static u2ccu2d1u1d54 helper(Object owner) {
        return new u2ccu2d1u1d54(owner.getClass().getSimpleName());
    }
}
