/*
 * Builds the Room database behind EpgDatabase over four tables (channel_identifiers, epg_sources,
 * channel_names and epg_programs) and hands out one shared DAO object per table. Room calls
 * createOpenHelper to open the SQLite file through SchemaOpenDelegate, and calls
 * createInvalidationTracker so that observers hear of writes to those tables. Each DAO getter
 * builds its DAO on first use under a lock on this database and keeps it in a volatile field, so
 * later calls return the same instance without locking. clearAllTables empties all four tables in
 * one transaction, then checkpoints the log and compacts the file.
 */
package com.fenvivan.fenvivan.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.bridge.ChannelIdentifierDao
import app.bridge.EpgChannelDao
import app.bridge.EpgProgramDao
import app.bridge.EpgSourceDao
import app.database.schema.SchemaOpenDelegate

@Suppress("KotlinNullnessAnnotation", "ktlint:standard:property-naming", "ktlint:standard:class-naming")
class EpgDatabase_Impl : EpgDatabase() {
    @Volatile
    @JvmField
    var _programDao: EpgProgramDao? = null

    @Volatile
    @JvmField
    var _channelIdentifierDao: ChannelIdentifierDao? = null

    @Volatile
    @JvmField
    var _metadataDao: EpgSourceDao? = null

    @Volatile
    @JvmField
    var _channelNameDao: EpgChannelDao? = null

    /**
     * The two empty maps mean no table has a shadow table and no view depends on a table, so only
     * the four tables listed can be observed.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        return InvalidationTracker(
            this,
            HashMap<String, String>(0),
            HashMap<String, Set<String>>(0),
            "channel_identifiers",
            "epg_sources",
            "channel_names",
            "epg_programs",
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
     * Every DAO maps to an empty list, so none of them needs a type converter supplied when the
     * database is built.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        var _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(
            ChannelIdentifierDao::class.java,
            emptyList<Class<*>>(),
        )
        _typeConvertersMap.put(
            EpgSourceDao::class.java,
            emptyList<Class<*>>(),
        )
        _typeConvertersMap.put(
            EpgChannelDao::class.java,
            emptyList<Class<*>>(),
        )
        _typeConvertersMap.put(
            EpgProgramDao::class.java,
            emptyList<Class<*>>(),
        )
        return _typeConvertersMap
    }

    /**
     * RoomOpenHelper takes the two hash strings as the schema identity hash and legacy hash, and
     * compares them with those recorded in an existing file when it opens it.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback =
            RoomOpenHelper(
                config,
                SchemaOpenDelegate(this),
                "65c425290070b25659e9b7f165239c11",
                "987ce55bcde2e0c183d8317cff96d379",
            )
        // The false flag keeps the file out of the no-backup directory, and the factory from the
        // configuration builds the actual helper.
        val _sqliteConfig =
            SupportSQLiteOpenHelper.Configuration(
                config.context,
                config.name,
                _openCallback,
                false,
            )
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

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
            _db.execSQL("DELETE FROM `channel_identifiers`")
            _db.execSQL("DELETE FROM `epg_sources`")
            _db.execSQL("DELETE FROM `channel_names`")
            _db.execSQL("DELETE FROM `epg_programs`")
            super.setTransactionSuccessful()
        } finally {
            // This runs even when a delete throws; without setTransactionSuccessful the
            // transaction rolls back.
            super.endTransaction()
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = TRUE")
            }
            // The full checkpoint copies the write-ahead log into the main file. VACUUM then
            // shrinks the file, but only when no outer transaction is open, since SQLite refuses
            // VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * The unlocked volatile read serves the usual case, and the second null check inside
     * synchronized keeps two threads that both saw null from creating two DAOs. For example, if
     * threads A and B both read null, A builds the DAO, and B then finds it set and returns A's
     * instance.
     */
    override fun programDao(): EpgProgramDao {
        if (this._programDao != null) {
            return this._programDao!!
        } else {
            synchronized(this) {
                if (this._programDao == null) {
                    this._programDao = EpgProgramDao(this)
                }
                return this._programDao!!
            }
        }
    }

    override fun channelIdentifierDao(): ChannelIdentifierDao {
        if (this._channelIdentifierDao != null) {
            return this._channelIdentifierDao!!
        } else {
            synchronized(this) {
                if (this._channelIdentifierDao == null) {
                    this._channelIdentifierDao = ChannelIdentifierDao(this)
                }
                return this._channelIdentifierDao!!
            }
        }
    }

    /**
     * Returns the EpgSourceDao held in _metadataDao, created the same lazy way as programDao.
     */
    override fun channelDao(): EpgSourceDao {
        if (this._metadataDao != null) {
            return this._metadataDao!!
        } else {
            synchronized(this) {
                if (this._metadataDao == null) {
                    this._metadataDao = EpgSourceDao(this)
                }
                return this._metadataDao!!
            }
        }
    }

    /**
     * Returns the EpgChannelDao held in _channelNameDao, using the same lazy pattern.
     */
    override fun metadataDao(): EpgChannelDao {
        if (this._channelNameDao != null) {
            return this._channelNameDao!!
        } else {
            synchronized(this) {
                if (this._channelNameDao == null) {
                    this._channelNameDao = EpgChannelDao(this)
                }
                return this._channelNameDao!!
            }
        }
    }

    companion object {
        const val DEFAULT_VERSION = 0
    }
}
