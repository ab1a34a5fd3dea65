// Stand-in for an R8-merged base class of library internals (a kind-selected holder that several copied
// library classes extend; the copies in app.state and app.ui pass their kind, the analytics copy in app.ads2.BidResultHandler its service).
package app.host;

public class FragmentHost {
    public final Object kind;

    public FragmentHost(Object kind) {
        this.kind = kind;
    }

    public FragmentHost self() {
        return this;
    }
}
