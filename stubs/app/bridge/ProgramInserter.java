// The merged DAO role's name for the programme insert adapter: app.bridge.EpgSourceInsertAdapter kind 3.
package app.bridge;

import androidx.room.RoomDatabase;
import java.util.List;

public class ProgramInserter {
    private final EpgSourceInsertAdapter adapter;

    public ProgramInserter(RoomDatabase database, int kind) {
        adapter = new EpgSourceInsertAdapter(database, kind);
    }

    public void insert(Object program) {
        adapter.insert(program);
    }

    public void insertAll(List<?> programs) {
        adapter.insert(programs);
    }
}
