// Stand-in for a renamed token-header field descriptor (CORE_VERSION: the version byte, read first by
// app.support.text.CoreHelpers.parseToken); compat.ApiCompat only passes it through Optional.of.
package encoding;

public class Episode {
    public static final int CORE_VERSION = 0;
}
