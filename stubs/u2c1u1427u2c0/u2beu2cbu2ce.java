// Stand-in for Cloud Firestore internals (R8-merged into the app), which no registry serves: Firestore is not used here.
package u2c1u1427u2c0;

/** The SQLite persistence. */
public class u2beu2cbu2ce {
    public android.database.sqlite.SQLiteDatabase ʲˇʴ;
    public androidx.media3.session.u2cbu1427u2d1 ˆיʾ;

    public androidx.media3.session.u2cbu1427u2d1 ˊʾˌ() {
        return ˆיʾ;
    }

    public static void ʳˋˑ(android.database.sqlite.SQLiteStatement statement, Object[] args) { }
}
