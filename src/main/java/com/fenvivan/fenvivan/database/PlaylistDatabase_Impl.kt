package com.fenvivan.fenvivan.database

import androidx.media3.session.TaggedHolder
import callbacks.DatabaseOpenCallback
import dao.CategoryDao
import app.bridge.ChannelDao
import app.bridge.EpgSourceInsertAdapter
import dao.PlaylistDao
import app.bridge.UpdateStatements
import persistence.StoreConfig
import persistence.TableTracker
import app.database.schema.SchemaOpenDelegate
import storage.MultiCallback

@Suppress("KotlinNullnessAnnotation", "ktlint:standard:property-naming", "ktlint:standard:class-naming")
class PlaylistDatabase_Impl : PlaylistDatabase() {
    @Volatile
    @JvmField
    var _playlistDao: PlaylistDao? = null

    @Volatile
    @JvmField
    var _categoryDao: CategoryDao? = null

    @Volatile
    @JvmField
    var _channelDao: ChannelDao? = null

    override fun createInvalidationTracker(): TableTracker {
        return TableTracker(
            this,
            HashMap<String, String>(0),
            HashMap<String?, kotlin.collections.Set<String?>?>(0),
            "playlists",
            "groups",
            "channels",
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
        _typeConvertersMap.put(PlaylistDao::class.java, emptyList<Any?>())
        _typeConvertersMap.put(CategoryDao::class.java, emptyList<Any?>())
        _typeConvertersMap.put(ChannelDao::class.java, emptyList<Any?>())
        return _typeConvertersMap
    }

    override fun createOpenHelper(config: StoreConfig): MultiCallback {
        val _openCallback =
            SchemaOpenDelegate(
                config,
                DatabaseOpenCallback(this),
                "513e76871659e688078dc4496737bb1a",
                "f8911bae916fb3d64510565eff45a5ef",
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

    override fun playlistDao(): PlaylistDao {
        if (this._playlistDao != null) {
            return this._playlistDao!!
        } else {
            synchronized(this) {
                if (this._playlistDao == null) {
                    this._playlistDao = PlaylistDao(this)
                }
                return this._playlistDao!!
            }
        }
    }

    override fun categoryDao(): CategoryDao {
        if (this._categoryDao != null) {
            return this._categoryDao!!
        } else {
            synchronized(this) {
                if (this._categoryDao == null) {
                    // This DAO has no constructor arguments; its database and statements are set directly.
                    val _dao = CategoryDao()
                    _dao.database = this
                    _dao.insertAdapter = EpgSourceInsertAdapter(this, 5)
                    _dao.updateStatements = UpdateStatements(this, 17)
                    this._categoryDao = _dao
                }
                return this._categoryDao!!
            }
        }
    }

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
