// Stand-in for an R8-merged library exception class (its roles: gRPC's missing channel provider, Firebase
// components' undeclared dependency, a coroutines state error): an IllegalStateException.
package androidx.fragment.app;

public class u2b3u2bdu5d9 extends IllegalStateException {
    public final int kind;

    public u2b3u2bdu5d9(String message) {
        this(message, 0);
    }

    public u2b3u2bdu5d9(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    public u2b3u2bdu5d9(int kind, byte unused) {
        super("Unexpected state");
        this.kind = kind;
    }
}
