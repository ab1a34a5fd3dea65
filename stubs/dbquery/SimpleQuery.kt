// The renamed copy of androidx.sqlite's SimpleSQLiteQuery used by the merged app.dispatch2.TaskDispatcher.
package dbquery

typealias SimpleQuery = androidx.sqlite.db.SimpleSQLiteQuery
