// Stand-in for Google Data Transport internals (Firebase's event store, R8-merged into the app), which no registry serves: nothing is logged or uploaded.
package u2bbu2ceu2c1;

/** An event. */
public class u2c0u2c7u5d9 {
    public u2c9u1d54u2ce ʾˁʴ;
    public String ʳˋˑ;
    public long ᵔʻˏ;
    public long ˆיʾ;
    public Integer ʲʴʾ;
    public Integer ʲˇʴ;
    public String ˏˆˉ;
    public byte[] ʽˇʾ;
    public byte[] ˏʽˀ;
    public java.util.Map<String, String> ˊʾˌ;
}
