// Stand-in for a Compose runtime internal (Compose is not in the build) that the merged androidx.compose.runtime.u2cbu2c1u2bb uses. (a provided composition-local value: whether it is dynamic/state-backed, its value and its policy).
package androidx.appcompat.widget;

public class u2c0u2c8u2e1 {
    public boolean ᵔʻˏ;
    public boolean ʾˁʴ;
    public Object ʲʴʾ;
    public Object ʳˋˑ;

    /** The effective value. */
    public Object ʾˁʴ() {
        return ʲʴʾ;
    }
}
