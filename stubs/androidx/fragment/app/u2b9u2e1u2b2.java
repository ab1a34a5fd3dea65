// Stand-in for an R8-merged provider class (its role here: the saved-state provider of the merged saved-state
// handle in app.bridge.ComponentHolder kind 9).
package androidx.fragment.app;

public class u2b9u2e1u2b2 {
    public final Object owner;
    public final int kind;

    public u2b9u2e1u2b2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
