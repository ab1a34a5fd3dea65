// Stand-in for Google Data Transport internals (Firebase's event store, R8-merged into the app), which no registry serves: nothing is logged or uploaded.
package u5d9u2b3u2cc;

public class u2cau2cfu2be {
    public static int ʾˁʴ;

    public u2cau2cfu2be(String logSource, java.util.List counts) { }
}
