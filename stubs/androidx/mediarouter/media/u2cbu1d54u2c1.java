// Stand-in for androidx.mediarouter (not served by any registry): there are no media routes.
package androidx.mediarouter.media;

public class u2cbu1d54u2c1 {
    public u2cbu1d54u2c1(int a0, String a1) { }
}
