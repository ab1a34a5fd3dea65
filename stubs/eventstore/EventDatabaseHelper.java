// Stand-in for the datatransport SDK's event store schema manager (not served by any registry): a plain SQLite helper.
package eventstore;

public class EventDatabaseHelper extends android.database.sqlite.SQLiteOpenHelper {
    public static int VERSION = 1;

    public EventDatabaseHelper(android.content.Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(android.database.sqlite.SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
