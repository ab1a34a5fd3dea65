// Stand-in for an R8-merged class of kotlinx.coroutines internals (its role here: the Symbol a state flow stores for null).
package androidx.media3.ui;

public class u2c0u2c8u2b2 {
    public final String symbol;

    public u2c0u2c8u2b2(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
