// Stand-in for an SDK's content-provider query interface (not served by any registry).
package query;

public interface ProviderQuery {
    android.database.Cursor queryRows(android.net.Uri uri, String[] projection, String[] selectionArgs);
}
