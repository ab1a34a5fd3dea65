// Stand-in for kotlinx.coroutines' internal NULL symbol (internal API, not reachable from the served library).
package symbols;

import androidx.media3.ui.u2c0u2c8u2b2;

public final class NullSymbol {
    public static final u2c0u2c8u2b2 NULL = new u2c0u2c8u2b2("NULL");

    private NullSymbol() {
    }
}
