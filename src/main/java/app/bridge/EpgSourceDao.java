/*
 * Reads and writes rows of the epg_sources table through a Room database, turning each row into an
 * EpgSource. The update and delete methods share one pattern: they take a pooled statement from a
 * final field, bind their arguments by position, run it inside their own transaction and return it
 * to its pool in a finally block. The read methods build a RoomSQLiteQuery, look up column indexes
 * by name, copy each row into a new EpgSource, and always close the cursor and release the query.
 * trimSources combines a sorted read and repeated updates under one outer transaction. The last
 * few methods only forward to others under second names.
 */
package app.bridge;

import android.database.Cursor;

import com.fenvivan.fenvivan.database.EpgDatabase_Impl;
import com.fenvivan.fenvivan.epg.EpgSource;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * One instance wraps one database; every method below runs its statements, queries and
 * transactions on that same database.
 */
public final class EpgSourceDao {

	/**
	 * Shared by every method; begin and end calls made while a transaction is already open nest
	 * inside it, which trimSources relies on.
	 */
	public final EpgDatabase_Impl database;
	/**
	 * Used by insertAll for a whole list and by insertSource for one row with acquire, bind and
	 * release.
	 */
	public final EpgSourceInsertAdapter insertAdapter;
	/**
	 * Each UpdateStatements is a SharedSQLiteStatement, since the write methods assign these
	 * fields to variables of that type; the bind positions in the method that uses a field must
	 * match the placeholders of its statement.
	 */
	public final UpdateStatements updateSourceQuery;
	public final UpdateStatements deleteByKeyQuery;
	public final UpdateStatements deleteByIdQuery;
	public final UpdateStatements updateCachedDateQuery;
	public final UpdateStatements updateSortIdQuery;
	public final UpdateStatements resetLastUpdatedQuery;
	public final UpdateStatements updateFailedQuery;
	public final UpdateStatements resetUpdateFailedQuery;
	public final UpdateStatements updatePlaylistQuery;
	public final UpdateStatements resetCachedDatesQuery;
	public final UpdateStatements updateSourceFieldsQuery;
	public final UpdateStatements transferStatement;

	/**
	 * Builds the insert adapter and every statement holder once against the given database, so the
	 * methods below only acquire and release them and never create statements themselves.
	 */
	public EpgSourceDao(EpgDatabase_Impl db) {
		database = db;
		insertAdapter = new EpgSourceInsertAdapter(db, 4);
		updateSourceQuery = new UpdateStatements(db, 9);
		deleteByKeyQuery = new UpdateStatements(db, 10);
		deleteByIdQuery = new UpdateStatements(db, 11);
		updateCachedDateQuery = new UpdateStatements(db, 12);
		new UpdateStatements(db, 13);
		updateSortIdQuery = new UpdateStatements(db, 14);
		resetLastUpdatedQuery = new UpdateStatements(db, 15);
		updateFailedQuery = new UpdateStatements(db, 16);
		resetUpdateFailedQuery = new UpdateStatements(db, 4);
		updatePlaylistQuery = new UpdateStatements(db, 5);
		resetCachedDatesQuery = new UpdateStatements(db, 6);
		updateSourceFieldsQuery = new UpdateStatements(db, 7);
		transferStatement = new UpdateStatements(db, 8);
	}

	/**
	 * Deletes the sources a playlist brought with it (rows of that playlist_id whose url is still the
	 * playlist's EPG address). Binding happens before the transaction starts, and the statement goes back to the pool in
	 * the outer finally, even if beginTransaction or the update throws.
	 */
	public final void deleteChannels(long id) {
		// Checked before a pooled statement is taken, so a call made in the wrong context fails
		// without holding a statement.
		database.assertNotSuspendingTransaction();
		SharedSQLiteStatement pool = deleteByIdQuery;
		SupportSQLiteStatement stmt = pool.acquire();
		stmt.bindLong(1, id);
		try {
			database.beginTransaction();
			try {
				stmt.executeUpdateDelete();
				// Without this mark, endTransaction rolls the work back, so an exception from the
				// update leaves the table as it was.
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
		} finally {
			pool.release(stmt);
		}
	}

	/**
	 * Every row goes into one transaction: if any insert throws, setTransactionSuccessful is
	 * skipped and none of the list is kept.
	 */
	public final void insertAll(List<? extends EpgSource> list) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			insertAdapter.insert((List) list);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * Returns only active sources whose id appears in the list; unknown or inactive ids are
	 * dropped silently, so the result can be shorter than the input and does not follow the input
	 * order.
	 */
	public final ArrayList<EpgSource> getEpgSourcesByIds(List<Long> list, boolean sortByDateAdded) {
		RoomSQLiteQuery sql;
		if (sortByDateAdded) {
			StringBuilder sql2 = new StringBuilder("SELECT * FROM epg_sources WHERE id IN (");
			// A null list still gets one placeholder, bound to NULL below; since id IN (NULL) is
			// never true in SQL, the result is then empty.
			int argCount = list == null ? 1 : list.size();
			// Writes one comma-separated placeholder per id; for ids [3, 7] the text becomes "...
			// WHERE id IN (?,?) AND is_active = 1 ...".
			StringUtil.appendPlaceholders(sql2, argCount);
			// The expression sort_id = 0 is 1 for unsorted rows and 0 otherwise, so rows with
			// sort_id 0 go last; sort ids 0, 2, 1 come back as 1, 2, 0.
			sql2.append(") AND is_active = 1 ORDER BY sort_id = 0, sort_id ASC");
			sql = RoomSQLiteQuery.acquire(sql2.toString(), argCount);
			if (list == null) {
				sql.bindNull(1);
			} else {
				// Positions start at 1 and grow with each element, so the list order sets which
				// placeholder gets which id.
				int index = 1;
				for (Long l : list) {
					// A null element binds NULL, which matches no row, but it still takes its
					// position so the ids after it stay aligned.
					if (l == null) {
						sql.bindNull(index);
					} else {
						sql.bindLong(index, l.longValue());
					}
					index++;
				}
			}
			database.assertNotSuspendingTransaction();
			Cursor cursor = database.query(sql, null);
			try {
				// Indexes are looked up by column name once before the loop because SELECT * does
				// not promise a column order; a missing column throws before any row is read.
				int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
				int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
				int urlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "url");
				int frequencyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "update_frequency");
				int lastUpdatedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated");
				int activeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
				int offsetColumn = CursorUtil.getColumnIndexOrThrow(cursor, "time_offset");
				int cachedDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cached_date");
				int failedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "update_failed");
				int sortIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sort_id");
				int playlistIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
				int col12 = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_epg_url");
				// The capacity comes from the row count, so the list does not grow while rows are
				// added.
				ArrayList<EpgSource> result = new ArrayList<>(cursor.getCount());
				while (cursor.moveToNext()) {
					// Only name, url and playlist_epg_url are checked for NULL; the numeric
					// columns are read straight with getInt and getLong.
					String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
					String url = cursor.isNull(urlColumn) ? null : cursor.getString(urlColumn);
					int frequency = cursor.getInt(frequencyColumn);
					// Flags are stored as integers, so any nonzero value reads as true.
					boolean isActive = cursor.getInt(activeColumn) != 0;
					int timeOffset = cursor.getInt(offsetColumn);
					// The constructor takes five fields; id, dates, failure flag, sort id and
					// playlist data are set afterwards from the same row.
					EpgSource source = new EpgSource(name, url, frequency, isActive, timeOffset);
					source.setId(cursor.getLong(idColumn));
					source.setEpgLastUpdated(cursor.getLong(lastUpdatedColumn));
					source.setEpgCachedDate(cursor.getLong(cachedDateColumn));
					source.setEpgIsUpdateFailed(cursor.getInt(failedColumn) != 0);
					source.setEpgSortId(cursor.getInt(sortIdColumn));
					source.setPlaylistId(cursor.getLong(playlistIdColumn));
					source.setPlaylistEpgUrl(cursor.isNull(col12) ? null : cursor.getString(col12));
					result.add(source);
				}
				return result;
			} finally {
				// The query goes back to Room's pool on release, so it must not be used after this
				// point; the cursor is closed first.
				cursor.close();
				sql.release();
			}
		} else {
			// Same mapping as above without ORDER BY, so the order is whatever SQLite returns.
			StringBuilder sql3 = new StringBuilder("SELECT * FROM epg_sources WHERE id IN (");
			int argCount = list == null ? 1 : list.size();
			StringUtil.appendPlaceholders(sql3, argCount);
			sql3.append(") AND is_active = 1");
			sql = RoomSQLiteQuery.acquire(sql3.toString(), argCount);
			if (list == null) {
				sql.bindNull(1);
			} else {
				int index = 1;
				for (Long l : list) {
					if (l == null) {
						sql.bindNull(index);
					} else {
						sql.bindLong(index, l.longValue());
					}
					index++;
				}
			}
			database.assertNotSuspendingTransaction();
			Cursor cursor = database.query(sql, null);
			try {
				int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
				int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
				int urlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "url");
				int frequencyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "update_frequency");
				int lastUpdatedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated");
				int activeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
				int offsetColumn = CursorUtil.getColumnIndexOrThrow(cursor, "time_offset");
				int cachedDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cached_date");
				int failedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "update_failed");
				int sortIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sort_id");
				int playlistIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
				int col13 = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_epg_url");
				ArrayList result = new ArrayList(cursor.getCount());
				while (cursor.moveToNext()) {
					String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
					String url = cursor.isNull(urlColumn) ? null : cursor.getString(urlColumn);
					int frequency = cursor.getInt(frequencyColumn);
					boolean isActive2 = cursor.getInt(activeColumn) != 0;
					int timeOffset = cursor.getInt(offsetColumn);
					EpgSource item = new EpgSource(name, url, frequency, isActive2, timeOffset);
					item.setId(cursor.getLong(idColumn));
					item.setEpgLastUpdated(cursor.getLong(lastUpdatedColumn));
					item.setEpgCachedDate(cursor.getLong(cachedDateColumn));
					item.setEpgIsUpdateFailed(cursor.getInt(failedColumn) != 0);
					item.setEpgSortId(cursor.getInt(sortIdColumn));
					item.setPlaylistId(cursor.getLong(playlistIdColumn));
					item.setPlaylistEpgUrl(cursor.isNull(col13) ? null : cursor.getString(col13));
					result.add(item);
				}
				return result;
			} finally {
				cursor.close();
				sql.release();
			}
		}
	}

	/**
	 * Same pattern as deleteChannels, using the statement held in deleteByKeyQuery with one bound
	 * long.
	 */
	public final void deleteByKey(long key) {
		// Same order as deleteChannels: bind the key, then open the transaction, run, commit, end,
		// and release in the outer finally.
		database.assertNotSuspendingTransaction();
		SharedSQLiteStatement pool = deleteByKeyQuery;
		SupportSQLiteStatement stmt = pool.acquire();
		stmt.bindLong(1, key);
		try {
			database.beginTransaction();
			try {
				stmt.executeUpdateDelete();
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
		} finally {
			pool.release(stmt);
		}
	}

	/**
	 * Takes no arguments and runs the statement held in resetCachedDatesQuery.
	 */
	public final void resetCachedDates() {
		// Nothing is bound; the statement runs as it is and goes back to its pool even if the
		// update throws.
		database.assertNotSuspendingTransaction();
		SharedSQLiteStatement pool = resetCachedDatesQuery;
		SupportSQLiteStatement stmt = pool.acquire();
		try {
			database.beginTransaction();
			try {
				stmt.executeUpdateDelete();
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
		} finally {
			pool.release(stmt);
		}
	}

	/**
	 * Runs the statement in updatePlaylistQuery, not updateCachedDateQuery; like the other updates
	 * here it ignores the affected row count, so an id with no row passes silently.
	 */
	public final void updateCachedDate(long id, long playlistId) {
		database.assertNotSuspendingTransaction();
		SharedSQLiteStatement pool = updatePlaylistQuery;
		SupportSQLiteStatement stmt = pool.acquire();
		// Bind positions must follow the statement's placeholders: the cached date comes first, the
		// row id second.
		stmt.bindLong(1, playlistId);
		stmt.bindLong(2, id);
		try {
			database.beginTransaction();
			try {
				stmt.executeUpdateDelete();
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
		} finally {
			pool.release(stmt);
		}
	}

	/**
	 * Returns the id of the first row whose url matches, or 0 when none does; a caller therefore
	 * reads 0 as "not found".
	 */
	public final long getIdByUrl(String url) {
		RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT id FROM epg_sources WHERE url = ?", 1);
		if (url == null) {
			// A null url binds NULL, and url = NULL is never true in SQL, so this case always
			// returns 0.
			sql.bindNull(1);
		} else {
			sql.bindString(1, url);
		}
		database.assertNotSuspendingTransaction();
		Cursor cursor = database.query(sql, null);
		try {
			// Only column 0 is read because the query selects id alone; with several rows sharing
			// a url, the first row the cursor returns wins.
			return cursor.moveToFirst() ? cursor.getLong(0) : 0;
		} finally {
			cursor.close();
			sql.release();
		}
	}

	/**
	 * Runs the statement in updateCachedDateQuery for one id, which sets the source inactive;
	 * trimSources calls this once per source beyond the limit.
	 */
	public final void clearCachedDate(long id) {
		database.assertNotSuspendingTransaction();
		SharedSQLiteStatement pool = updateCachedDateQuery;
		SupportSQLiteStatement stmt = pool.acquire();
		stmt.bindLong(1, id);
		try {
			// When clearCachedDate runs from trimSources, this begin nests inside the outer
			// transaction, and this endTransaction only closes the inner level.
			database.beginTransaction();
			try {
				stmt.executeUpdateDelete();
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
		} finally {
			pool.release(stmt);
		}
	}

	/**
	 * Takes no arguments and runs the statement held in resetUpdateFailedQuery.
	 */
	public final void resetUpdateFailed() {
		// Same pattern as resetCachedDates, with no arguments bound.
		database.assertNotSuspendingTransaction();
		SharedSQLiteStatement pool = resetUpdateFailedQuery;
		SupportSQLiteStatement stmt = pool.acquire();
		try {
			database.beginTransaction();
			try {
				stmt.executeUpdateDelete();
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
		} finally {
			pool.release(stmt);
		}
	}

	/**
	 * Both branches select only rows with is_active = 1 and map them the same way; they differ
	 * only in the ORDER BY clause.
	 */
	public final ArrayList<EpgSource> getActiveSources(boolean sortByDateAdded) {
		RoomSQLiteQuery sql;
		if (sortByDateAdded) {
			// No arguments, so the query is acquired with a count of 0.
			sql = RoomSQLiteQuery.acquire("SELECT * FROM epg_sources WHERE is_active = 1 ORDER BY sort_id = 0, sort_id ASC", 0);
			database.assertNotSuspendingTransaction();
			Cursor cursor = database.query(sql, null);
			try {
				int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
				int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
				int urlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "url");
				int frequencyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "update_frequency");
				int lastUpdatedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated");
				int activeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
				int offsetColumn = CursorUtil.getColumnIndexOrThrow(cursor, "time_offset");
				int cachedDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cached_date");
				int failedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "update_failed");
				int sortIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sort_id");
				int playlistIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
				int col12 = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_epg_url");
				ArrayList result = new ArrayList(cursor.getCount());
				while (cursor.moveToNext()) {
					String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
					String url = cursor.isNull(urlColumn) ? null : cursor.getString(urlColumn);
					int frequency = cursor.getInt(frequencyColumn);
					boolean isActive = cursor.getInt(activeColumn) != 0;
					int timeOffset = cursor.getInt(offsetColumn);
					EpgSource item = new EpgSource(name, url, frequency, isActive, timeOffset);
					item.setId(cursor.getLong(idColumn));
					item.setEpgLastUpdated(cursor.getLong(lastUpdatedColumn));
					item.setEpgCachedDate(cursor.getLong(cachedDateColumn));
					item.setEpgIsUpdateFailed(cursor.getInt(failedColumn) != 0);
					item.setEpgSortId(cursor.getInt(sortIdColumn));
					item.setPlaylistId(cursor.getLong(playlistIdColumn));
					item.setPlaylistEpgUrl(cursor.isNull(col12) ? null : cursor.getString(col12));
					result.add(item);
				}
				return result;
			} finally {
				cursor.close();
				sql.release();
			}
		} else {
			sql = RoomSQLiteQuery.acquire("SELECT * FROM epg_sources WHERE is_active = 1", 0);
			database.assertNotSuspendingTransaction();
			Cursor cursor = database.query(sql, null);
			try {
				int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
				int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
				int urlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "url");
				int frequencyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "update_frequency");
				int lastUpdatedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated");
				int activeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
				int offsetColumn = CursorUtil.getColumnIndexOrThrow(cursor, "time_offset");
				int cachedDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cached_date");
				int failedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "update_failed");
				int sortIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sort_id");
				int playlistIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
				int col13 = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_epg_url");
				ArrayList result = new ArrayList(cursor.getCount());
				while (cursor.moveToNext()) {
					String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
					String url = cursor.isNull(urlColumn) ? null : cursor.getString(urlColumn);
					int frequency = cursor.getInt(frequencyColumn);
					boolean isActive2 = cursor.getInt(activeColumn) != 0;
					int timeOffset = cursor.getInt(offsetColumn);
					EpgSource item = new EpgSource(name, url, frequency, isActive2, timeOffset);
					item.setId(cursor.getLong(idColumn));
					item.setEpgLastUpdated(cursor.getLong(lastUpdatedColumn));
					item.setEpgCachedDate(cursor.getLong(cachedDateColumn));
					item.setEpgIsUpdateFailed(cursor.getInt(failedColumn) != 0);
					item.setEpgSortId(cursor.getInt(sortIdColumn));
					item.setPlaylistId(cursor.getLong(playlistIdColumn));
					item.setPlaylistEpgUrl(cursor.isNull(col13) ? null : cursor.getString(col13));
					result.add(item);
				}
				return result;
			} finally {
				cursor.close();
				sql.release();
			}
		}
	}

	/**
	 * Writes every editable field of one row at once; the bind order is name, url, frequency,
	 * offset, active flag, and finally the row id.
	 */
	public final void updateSource(long id, String name, String url, int updateFrequency, int timeOffset, boolean isActive) {
		database.assertNotSuspendingTransaction();
		SharedSQLiteStatement pool = updateSourceQuery;
		SupportSQLiteStatement stmt = pool.acquire();
		// Null name or url is bound as SQL NULL, which the readers turn back into a null string.
		if (name == null) {
			stmt.bindNull(1);
		} else {
			stmt.bindString(1, name);
		}
		if (url == null) {
			stmt.bindNull(2);
		} else {
			stmt.bindString(2, url);
		}
		stmt.bindLong(3, updateFrequency);
		stmt.bindLong(4, timeOffset);
		// Stored as 1 or 0 so the readers' != 0 check gives back the same flag.
		stmt.bindLong(5, isActive ? 1 : 0);
		stmt.bindLong(6, id);
		try {
			database.beginTransaction();
			try {
				stmt.executeUpdateDelete();
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
		} finally {
			pool.release(stmt);
		}
	}

	/**
	 * Counts only active rows; COUNT(*) always yields one row, so the 0 fallback only applies to
	 * an empty cursor.
	 */
	public final int countActiveSources() {
		RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM epg_sources WHERE is_active = 1", 0);
		database.assertNotSuspendingTransaction();
		Cursor cursor = database.query(sql, null);
		try {
			return cursor.moveToFirst() ? cursor.getInt(0) : 0;
		} finally {
			cursor.close();
			sql.release();
		}
	}

	/**
	 * Runs updateSortIdQuery with the sort id at position 1 and the row id at 2; setSortId binds
	 * the same order through another statement and takes an int sort id.
	 */
	public final void updateEpgSortId(long id, long sortId) {
		database.assertNotSuspendingTransaction();
		SharedSQLiteStatement pool = updateSortIdQuery;
		SupportSQLiteStatement stmt = pool.acquire();
		stmt.bindLong(1, sortId);
		stmt.bindLong(2, id);
		try {
			database.beginTransaction();
			try {
				stmt.executeUpdateDelete();
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
		} finally {
			pool.release(stmt);
		}
	}

	/**
	 * The flag is bound as 1 or 0, matching the != 0 check the readers use for update_failed.
	 */
	public final void setUpdateFailed(long id, boolean failed) {
		database.assertNotSuspendingTransaction();
		SharedSQLiteStatement pool = updateFailedQuery;
		SupportSQLiteStatement stmt = pool.acquire();
		stmt.bindLong(1, failed ? 1 : 0);
		stmt.bindLong(2, id);
		try {
			database.beginTransaction();
			try {
				stmt.executeUpdateDelete();
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
		} finally {
			pool.release(stmt);
		}
	}

	/**
	 * Returns the new row id from executeInsert, which is -1 when no row was inserted.
	 */
	public final long insertSource(EpgSource source) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		long id;
		try {
			EpgSourceInsertAdapter adapter = insertAdapter;
			SupportSQLiteStatement stmt = adapter.acquire();
			try {
				adapter.bind(stmt, source);
				id = stmt.executeInsert();
			} finally {
				// The statement goes back to the adapter before the commit, and also when bind or
				// insert throws, so the pool is never left holding it.
				adapter.release(stmt);
			}
			// Reached only when the insert did not throw; otherwise endTransaction rolls the
			// insert back.
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
		return id;
	}

	/**
	 * Unlike getActiveSources, includes inactive rows; the sorted branch uses the same sort_id = 0
	 * rule to put unsorted rows last.
	 */
	public final ArrayList<EpgSource> getAllSources(boolean sortByDateAdded) {
		RoomSQLiteQuery sql;
		if (sortByDateAdded) {
			sql = RoomSQLiteQuery.acquire("SELECT * FROM epg_sources ORDER BY sort_id = 0, sort_id ASC", 0);
			database.assertNotSuspendingTransaction();
			Cursor cursor = database.query(sql, null);
			try {
				int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
				int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
				int urlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "url");
				int frequencyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "update_frequency");
				int lastUpdatedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated");
				int activeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
				int offsetColumn = CursorUtil.getColumnIndexOrThrow(cursor, "time_offset");
				int cachedDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cached_date");
				int failedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "update_failed");
				int sortIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sort_id");
				int playlistIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
				int col12 = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_epg_url");
				ArrayList result = new ArrayList(cursor.getCount());
				while (cursor.moveToNext()) {
					String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
					String url = cursor.isNull(urlColumn) ? null : cursor.getString(urlColumn);
					int frequency = cursor.getInt(frequencyColumn);
					boolean isActive = cursor.getInt(activeColumn) != 0;
					int timeOffset = cursor.getInt(offsetColumn);
					EpgSource item = new EpgSource(name, url, frequency, isActive, timeOffset);
					item.setId(cursor.getLong(idColumn));
					item.setEpgLastUpdated(cursor.getLong(lastUpdatedColumn));
					item.setEpgCachedDate(cursor.getLong(cachedDateColumn));
					item.setEpgIsUpdateFailed(cursor.getInt(failedColumn) != 0);
					item.setEpgSortId(cursor.getInt(sortIdColumn));
					item.setPlaylistId(cursor.getLong(playlistIdColumn));
					item.setPlaylistEpgUrl(cursor.isNull(col12) ? null : cursor.getString(col12));
					result.add(item);
				}
				return result;
			} finally {
				cursor.close();
				sql.release();
			}
		} else {
			// Unsorted branch: every row, in the order SQLite returns them.
			sql = RoomSQLiteQuery.acquire("SELECT * FROM epg_sources", 0);
			database.assertNotSuspendingTransaction();
			Cursor cursor = database.query(sql, null);
			try {
				int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
				int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
				int urlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "url");
				int frequencyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "update_frequency");
				int lastUpdatedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated");
				int activeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
				int offsetColumn = CursorUtil.getColumnIndexOrThrow(cursor, "time_offset");
				int cachedDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cached_date");
				int failedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "update_failed");
				int sortIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sort_id");
				int playlistIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
				int col12 = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_epg_url");
				ArrayList result = new ArrayList(cursor.getCount());
				while (cursor.moveToNext()) {
					String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
					String url = cursor.isNull(urlColumn) ? null : cursor.getString(urlColumn);
					int frequency = cursor.getInt(frequencyColumn);
					boolean isActive2 = cursor.getInt(activeColumn) != 0;
					int timeOffset = cursor.getInt(offsetColumn);
					EpgSource item = new EpgSource(name, url, frequency, isActive2, timeOffset);
					item.setId(cursor.getLong(idColumn));
					item.setEpgLastUpdated(cursor.getLong(lastUpdatedColumn));
					item.setEpgCachedDate(cursor.getLong(cachedDateColumn));
					item.setEpgIsUpdateFailed(cursor.getInt(failedColumn) != 0);
					item.setEpgSortId(cursor.getInt(sortIdColumn));
					item.setPlaylistId(cursor.getLong(playlistIdColumn));
					item.setPlaylistEpgUrl(cursor.isNull(col12) ? null : cursor.getString(col12));
					result.add(item);
				}
				return result;
			} finally {
				cursor.close();
				sql.release();
			}
		}
	}

	/**
	 * Takes no arguments and runs the statement held in resetLastUpdatedQuery.
	 */
	public final void resetLastUpdated() {
		database.assertNotSuspendingTransaction();
		SharedSQLiteStatement pool = resetLastUpdatedQuery;
		SupportSQLiteStatement stmt = pool.acquire();
		try {
			database.beginTransaction();
			try {
				stmt.executeUpdateDelete();
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
		} finally {
			pool.release(stmt);
		}
	}

	// Sets inactive every active source after the first keepActiveEpg ones (all of them when it is 0).
	public final void trimSources(int keepActiveEpg) {
		EpgSource source;
		// getActiveSources and clearCachedDate open their own transactions; inside this one they
		// nest, so all the changes commit or roll back together.
		database.beginTransaction();
		try {
			// Read in sort-id order, so "first" means lowest nonzero sort_id first, with unsorted
			// rows last and therefore the first to be cleared.
			List<EpgSource> activeSources = getActiveSources(true);
			// When there are no more active sources than the keep count, nothing is changed.
			if (activeSources.size() > keepActiveEpg) {
				// A 1-based position counter: with a keep count of 2 and five active sources,
				// positions 1 and 2 are kept and positions 3, 4 and 5 are passed to
				// clearCachedDate.
				int numberToClear = 1;
				int size = activeSources.size();
				int index = 0;
				while (index < size) {
					source = activeSources.get(index);
					index++;
					// A keep count of 0 clears every row; a negative count does too, since the
					// counter starts at 1 and is always above it.
					if (keepActiveEpg == 0 || numberToClear > keepActiveEpg) {
						clearCachedDate(source.getId());
					}
					numberToClear++;
				}
			}
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * Counts every row, active or not.
	 */
	public final int countAll() {
		RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM epg_sources", 0);
		database.assertNotSuspendingTransaction();
		Cursor cursor = database.query(sql, null);
		try {
			return cursor.moveToFirst() ? cursor.getInt(0) : 0;
		} finally {
			cursor.close();
			sql.release();
		}
	}

	/**
	 * The source with this id, or null when there is none.
	 */
	public final EpgSource findBy(long id) {
		RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM epg_sources WHERE id = ?", 1);
		sql.bindLong(1, id);
		database.assertNotSuspendingTransaction();
		Cursor cursor = database.query(sql, null);
		try {
			int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
			int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
			int urlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "url");
			int frequencyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "update_frequency");
			int lastUpdatedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated");
			int activeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
			int offsetColumn = CursorUtil.getColumnIndexOrThrow(cursor, "time_offset");
			int cachedDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cached_date");
			int failedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "update_failed");
			int sortIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sort_id");
			int playlistIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
			int col12 = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_epg_url");
			// The column lookups run before this check, so a missing column throws even when no
			// row matches.
			if (!cursor.moveToFirst()) {
				return null;
			}
			String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
			String url = cursor.isNull(urlColumn) ? null : cursor.getString(urlColumn);
			// Reads the numeric fields straight into the constructor; the mapping is the same as
			// in the list readers.
			EpgSource item = new EpgSource(name, url, cursor.getInt(frequencyColumn), cursor.getInt(activeColumn) != 0, cursor.getInt(offsetColumn));
			item.setId(cursor.getLong(idColumn));
			item.setEpgLastUpdated(cursor.getLong(lastUpdatedColumn));
			item.setEpgCachedDate(cursor.getLong(cachedDateColumn));
			item.setEpgIsUpdateFailed(cursor.getInt(failedColumn) != 0);
			item.setEpgSortId(cursor.getInt(sortIdColumn));
			item.setPlaylistId(cursor.getLong(playlistIdColumn));
			item.setPlaylistEpgUrl(cursor.isNull(col12) ? null : cursor.getString(col12));
			return item;
		} finally {
			cursor.close();
			sql.release();
		}
	}

	/**
	 * The manual order of the sources (the statement held in updateSourceFieldsQuery): sortId
	 * first, the row id second.
	 */
	public final void setSortId(long id, int sortId) {
		database.assertNotSuspendingTransaction();
		SharedSQLiteStatement pool = updateSourceFieldsQuery;
		SupportSQLiteStatement stmt = pool.acquire();
		// Bound as a long, so any int sort id fits without loss.
		stmt.bindLong(1, sortId);
		stmt.bindLong(2, id);
		try {
			database.beginTransaction();
			try {
				stmt.executeUpdateDelete();
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
		} finally {
			pool.release(stmt);
		}
	}

	// The callers reach the same statements and queries under these names too.
	public final void deleteById(long id) {
		// Runs deleteByKeyQuery through deleteByKey, not deleteByIdQuery, which deleteChannels
		// uses.
		deleteByKey(id);
	}

	public final void deleteOlderThan(int keepActiveEpg) {
		// Forwards to trimSources unchanged: rows are chosen by their place in the sort order, and
		// none are removed from the table by this path.
		trimSources(keepActiveEpg);
	}

	public final ArrayList<EpgSource> getAllEpgSources(boolean sortByDateAdded) {
		// Same result as getAllSources, inactive rows included.
		return getAllSources(sortByDateAdded);
	}

	public final ArrayList<EpgSource> getEntries(boolean sortByDateAdded) {
		// Also getAllSources, so it matches getAllEpgSources for the same flag.
		return getAllSources(sortByDateAdded);
	}

	public final ArrayList<EpgSource> getSources(boolean sortByDateAdded) {
		// Goes to getActiveSources, so only rows with is_active = 1 come back.
		return getActiveSources(sortByDateAdded);
	}
}
