// Stand-in for androidx.mediarouter (not served by any registry): there are no media routes.
package androidx.mediarouter.media;

public class u2bdu2beu2ca {
    public static int ʿʲʴ;
}
