/*
 * Builds the Room database behind PlaylistDatabase over the playlists, groups and channels tables
 * and hands out one cached DAO object for each. Room opens the file through createOpenHelper and
 * SchemaOpenDelegate, and watches the three tables through the tracker from
 * createInvalidationTracker. The DAO getters create their DAO once under a lock on this database
 * and then serve it from a volatile field. categoryDao wires its DAO by setting properties instead
 * of passing a constructor argument. clearAllTables empties every table in one transaction and
 * then compacts the file.
 */
package com.fenvivan.fenvivan.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.bridge.GroupDao
import app.bridge.ChannelDao
import app.bridge.EpgSourceInsertAdapter
import app.bridge.PlaylistDao_Impl
import dao.PlaylistDao
import app.bridge.UpdateStatements
import app.database.schema.SchemaOpenDelegate

@Suppress("KotlinNullnessAnnotation", "ktlint:standard:property-naming", "ktlint:standard:class-naming")
class PlaylistDatabase_Impl : PlaylistDatabase() {
    @Volatile
    @JvmField
    var _playlistDao: PlaylistDao_Impl? = null

    @Volatile
    @JvmField
    var _categoryDao: GroupDao? = null

    @Volatile
    @JvmField
    var _channelDao: ChannelDao? = null

    /**
     * With no shadow tables and no views, observers can watch only these three table names.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        return InvalidationTracker(
            this,
            HashMap<String, String>(0),
            HashMap<String, Set<String>>(0),
            "playlists",
            "groups",
            "channels",
        )
    }

    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet<Class<out AutoMigrationSpec>>()
    }

    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): List<Migration> {
        return ArrayList<Migration>()
    }

    /**
     * All three DAOs map to empty lists, so the builder needs to supply no type converters.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        var _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(PlaylistDao::class.java, emptyList<Class<*>>())
        _typeConvertersMap.put(GroupDao::class.java, emptyList<Class<*>>())
        _typeConvertersMap.put(ChannelDao::class.java, emptyList<Class<*>>())
        return _typeConvertersMap
    }

    /**
     * RoomOpenHelper takes the two hash strings as the identity hash and legacy hash of the
     * schema, and checks them against an existing file on open.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback =
            RoomOpenHelper(
                config,
                SchemaOpenDelegate(this),
                "513e76871659e688078dc4496737bb1a",
                "f8911bae916fb3d64510565eff45a5ef",
            )
        val _sqliteConfig =
            SupportSQLiteOpenHelper.Configuration(
                config.context,
                config.name,
                _openCallback,
                false,
            )
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * This throws if called on the main thread, and it blocks while it deletes, checkpoints and
     * vacuums.
     */
    override fun clearAllTables() {
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        val _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP
        try {
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = FALSE")
            }
            super.beginTransaction()
            if (_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
            }
            _db.execSQL("DELETE FROM `playlists`")
            _db.execSQL("DELETE FROM `groups`")
            _db.execSQL("DELETE FROM `channels`")
            super.setTransactionSuccessful()
        } finally {
            // This always ends the transaction, rolling back if a delete failed, and then turns
            // foreign keys back on for older versions.
            super.endTransaction()
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = TRUE")
            }
            // The full checkpoint moves the log into the main file. VACUUM runs only outside a
            // transaction, because SQLite rejects it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * If two threads both see null, the second check under the lock means only the first builds
     * PlaylistDao_Impl, and the other returns that instance.
     */
    override fun playlistDao(): PlaylistDao_Impl {
        if (this._playlistDao != null) {
            return this._playlistDao!!
        } else {
            synchronized(this) {
                if (this._playlistDao == null) {
                    this._playlistDao = PlaylistDao_Impl(this)
                }
                return this._playlistDao!!
            }
        }
    }

    override fun categoryDao(): GroupDao {
        if (this._categoryDao != null) {
            return this._categoryDao!!
        } else {
            synchronized(this) {
                if (this._categoryDao == null) {
                    // This DAO has no constructor arguments; its database and statements are set directly.
                    val _dao = GroupDao()
                    _dao.database = this
                    _dao.insertAdapter = EpgSourceInsertAdapter(this, 5)
                    _dao.updateStatements = UpdateStatements(this, 17)
                    // The DAO is stored in the volatile field only after all three properties are
                    // set, so a caller on the unlocked path never receives a partly wired DAO.
                    this._categoryDao = _dao
                }
                return this._categoryDao!!
            }
        }
    }

    /**
     * This uses the same double-checked pattern: one ChannelDao per database, built on first call.
     */
    override fun channelDao(): ChannelDao {
        if (this._channelDao != null) {
            return this._channelDao!!
        } else {
            synchronized(this) {
                if (this._channelDao == null) {
                    this._channelDao = ChannelDao(this)
                }
                return this._channelDao!!
            }
        }
    }
}
