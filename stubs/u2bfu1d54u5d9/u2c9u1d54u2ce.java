// Stand-in for R8-merged library internals whose library is not identified (only the members the merged androidx.media3.session.u2bcu2c6u2b4 calls).
package u2bfu1d54u5d9;

public class u2c9u1d54u2ce implements Runnable {
    public u2c9u1d54u2ce(u2beu2bbu2b3 owner, u2beu2cbu2ce watcher, int kind) { }

    @Override
    public void run() { }
}
