// Stand-in for a WorkManager DAO's insertion adapter as the copy names it (the adapter classes are generated inside the served library).
package work;

public class WorkInsertAdapter {
    public final androidx.room.RoomDatabase database;
    public final int kind;

    public WorkInsertAdapter(androidx.room.RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
