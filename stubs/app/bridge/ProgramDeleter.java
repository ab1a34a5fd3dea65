// The merged DAO role's name for the programme delete statement: app.bridge.UpdateStatements kind 3.
package app.bridge;

import androidx.room.RoomDatabase;

public class ProgramDeleter extends persistence.ReusableStatement {
    public ProgramDeleter(RoomDatabase database, int kind) {
        super(new UpdateStatements(database, kind));
    }
}
