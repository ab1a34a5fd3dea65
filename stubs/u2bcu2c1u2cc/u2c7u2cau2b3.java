// Stand-in for Google Data Transport internals (Firebase's event store, R8-merged into the app), which no registry serves: nothing is logged or uploaded.
package u2bcu2c1u2cc;

/** The event store's limits. */
public class u2c7u2cau2b3 {
    public static final u2c7u2cau2b3 ˊʾˌ = new u2c7u2cau2b3();
    public long ʳˋˑ = 10485760L;
    public int ˆיʾ = 81920;
}
