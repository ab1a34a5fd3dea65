// Stand-in for the renamed Compose runtime helper (mutableStateOf) the merged app.holder.TaggedHolder
// wraps its state value with (kind 25); Compose is not served.
package androidx.compose.runtime;

public final class u2cbu2ccu2bf {
    private u2cbu2ccu2bf() {}

    public static runtime.MutableValue ᵔʻˏ(Object value) {
        return new runtime.MutableValue(value);
    }
}
