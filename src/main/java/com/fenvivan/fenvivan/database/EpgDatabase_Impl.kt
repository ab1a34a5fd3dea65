package com.fenvivan.fenvivan.database

import androidx.media3.session.TaggedHolder
import callbacks.DatabaseOpenCallback
import dao.ChannelIdentifierDao
import dao.ChannelNameDao
import app.bridge.EpgProgramDao
import app.bridge.EpgSourceDao
import persistence.StoreConfig
import persistence.TableTracker
import app.database.schema.SchemaOpenDelegate
import storage.MultiCallback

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
    var _channelNameDao: ChannelNameDao? = null

    override fun createInvalidationTracker(): TableTracker {
        return TableTracker(
            this,
            HashMap<String, String>(0),
            HashMap<String?, kotlin.collections.Set<String?>?>(0),
            "channel_identifiers",
            "epg_sources",
            "channel_names",
            "epg_programs",
        )
    }

    public override fun requiredAutoMigrationSpecs(): MutableSet<Any?> {
        return HashSet<Any?>()
    }

    override fun getAutoMigrations(
        autoMigrationSpecs: MutableMap<Any?, Any?>,
    ): MutableList<Any?> {
        return ArrayList<Any?>()
    }

    override fun getTypeConverters(): MutableMap<Any?, Any?> {
        var _typeConvertersMap = HashMap<Any?, Any?>()
        _typeConvertersMap.put(
            ChannelIdentifierDao::class.java,
            emptyList<Any?>(),
        )
        _typeConvertersMap.put(
            EpgSourceDao::class.java,
            emptyList<Any?>(),
        )
        _typeConvertersMap.put(
            ChannelNameDao::class.java,
            emptyList<Any?>(),
        )
        _typeConvertersMap.put(
            EpgProgramDao::class.java,
            emptyList<Any?>(),
        )
        return _typeConvertersMap
    }

    override fun createOpenHelper(config: StoreConfig): MultiCallback {
        val _openCallback =
            SchemaOpenDelegate(
                config,
                DatabaseOpenCallback(this),
                "65c425290070b25659e9b7f165239c11",
                "987ce55bcde2e0c183d8317cff96d379",
            )
        val _sqliteConfig =
            TaggedHolder(
                config.context,
                config.name,
                _openCallback,
                false,
            )
        return config.openHelperFactory.create(_sqliteConfig)
    }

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

    override fun metadataDao(): EpgSourceDao {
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

    override fun channelNameDao(): ChannelNameDao {
        if (this._channelNameDao != null) {
            return this._channelNameDao!!
        } else {
            synchronized(this) {
                if (this._channelNameDao == null) {
                    this._channelNameDao = ChannelNameDao(this)
                }
                return this._channelNameDao!!
            }
        }
    }

    companion object {
        const val DEFAULT_VERSION = 0
    }
}
