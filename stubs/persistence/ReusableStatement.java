// Adapter over Room's SharedSQLiteStatement (served) as the merged DAO role uses it.
package persistence;

import androidx.room.SharedSQLiteStatement;
import sqlite.CompiledStatement;

public class ReusableStatement {
    private final SharedSQLiteStatement statement;

    public ReusableStatement(SharedSQLiteStatement statement) {
        this.statement = statement;
    }

    public CompiledStatement acquire() {
        return new CompiledStatement(statement.acquire());
    }

    public void release(CompiledStatement compiled) {
        statement.release(compiled.statement);
    }
}
