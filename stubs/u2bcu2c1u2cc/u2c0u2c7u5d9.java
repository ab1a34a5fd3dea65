// Stand-in for Google Data Transport internals (Firebase's event store, R8-merged into the app), which no registry serves: nothing is logged or uploaded.
package u2bcu2c1u2cc;

/** The SQLite event store. */
public class u2c0u2c7u5d9 {
    public static u2c1u2bdu2bc.u2bbu2cfu1d54 ᐧʿˡ = new u2c1u2bdu2bc.u2bbu2cfu1d54("proto");
    public u2c7u2cau2b3 ˌˇˑ = u2c7u2cau2b3.ˊʾˌ;
    public Clock ᵔיʾ;
    public java.util.function.Supplier<Object> ʴˡˎ;

    public interface Clock {
        long ʲʴʾ();
    }

    public android.database.sqlite.SQLiteDatabase ʲʴʾ() {
        throw new IllegalStateException("No event store");
    }

    public void ʳʹˉ(long count, u5d9u2b3u2cc.u2cbu2ccu2bf reason, String transportName) { }

    public static Long ᵔʻˏ(android.database.sqlite.SQLiteDatabase db, u2bbu2ceu2c1.u2cbu2b9u2bb transportContext) {
        return null;
    }

    public Object ˊʾˌ(u1d54u2c8u2c9 function) {
        throw new IllegalStateException("No event store");
    }
}
