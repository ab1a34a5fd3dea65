package app.database.schema;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.ads.u2b3u2c0u2be;
import com.fenvivan.fenvivan.database.EpgDatabase_Impl;
import com.fenvivan.fenvivan.database.PlaylistDatabase_Impl;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import database.ValidationResult;
import database.ActionTarget;
import sqlite.DbConnection;
import util.SchemaUtil;

/**
 * Creates, validates, opens and drops the schema of one of three databases;
 * {@code variant} picks it: 0 work, 1 EPG, anything else playlists.
 */
public final class SchemaOpenDelegate extends u2b3u2c0u2be {
    /**
     * Only the constructors set this field, together with database, and both fields are final.
     * Every switch below casts database to the class that matches variant. The casts hold because
     * the two fields are always set as a pair.
     */
    public final int variant;
    public final ActionTarget database;

    /**
     * The three constructors differ only in the database type they accept, the variant value they
     * store and the first superclass argument. The second superclass argument is 4 for all of
     * them.
     */
    public SchemaOpenDelegate(WorkDatabase_Impl workDatabase_Impl) {
        super(12, 4);
        this.variant = 0;
        this.database = workDatabase_Impl;
    }

    public SchemaOpenDelegate(EpgDatabase_Impl epgDatabase_Impl) {
        super(9, 4);
        this.variant = 1;
        this.database = epgDatabase_Impl;
    }

    public SchemaOpenDelegate(PlaylistDatabase_Impl playlistDatabase_Impl) {
        super(17, 4);
        this.variant = 2;
        this.database = playlistDatabase_Impl;
    }

    /**
     * This checks the four EPG tables in the same order they are created and returns at the first
     * mismatch. A broken earlier table therefore hides any errors in later ones. The failure
     * message names the table and the entity class, and includes both the expected and the found
     * description.
     */
    private final ValidationResult validateEpgSchema(DbConnection db) throws IOException {
        HashMap hashMap = new HashMap(5);
        hashMap.put("id", new SchemaInfo.Column(1, 1, "id", "INTEGER", null, true));
        hashMap.put("channel_identity", new SchemaInfo.Column(0, 1, "channel_identity", "TEXT", null, true));
        hashMap.put("source_id", new SchemaInfo.Column(0, 1, "source_id", "INTEGER", null, true));
        hashMap.put("channel_icon", new SchemaInfo.Column(0, 1, "channel_icon", "TEXT", null, false));
        hashMap.put("catchup_days_unix", new SchemaInfo.Column(0, 1, "catchup_days_unix", "INTEGER", null, true));
        HashSet hashSet = new HashSet(1);
        hashSet.add(new SchemaInfo.ForeignKey("epg_sources", "CASCADE", "CASCADE", Arrays.asList("source_id"), Arrays.asList("id")));
        HashSet hashSet2 = new HashSet(2);
        // The four-argument Index form spells out the sort order of each column and a unique flag.
        // The flag must match whether ʾˁʴ uses CREATE INDEX or CREATE UNIQUE INDEX.
        hashSet2.add(new SchemaInfo.Index("index_channel_identifiers_source_id", Arrays.asList("source_id"), Arrays.asList("ASC"), false));
        // This index is unique on (channel_identity, source_id). One identity may appear under
        // several sources, but only once per source.
        hashSet2.add(new SchemaInfo.Index("index_channel_identifiers_channel_identity_source_id", Arrays.asList("channel_identity", "source_id"), Arrays.asList("ASC", "ASC"), true));
        SchemaInfo.TableInfo tableInfo = new SchemaInfo.TableInfo("channel_identifiers", hashMap, hashSet, hashSet2);
        SchemaInfo.TableInfo read = SchemaInfo.TableInfo.read(db, "channel_identifiers");
        // The expected description is compared with what the database actually holds for this
        // table. Putting both descriptions in the message lets the difference be read off
        // directly.
        if (!tableInfo.equals(read)) {
            return new ValidationResult(false, "channel_identifiers(com.fenvivan.fenvivan.epg.EpgChannelIdentifier).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        HashMap hashMap2 = new HashMap(12);
        hashMap2.put("id", new SchemaInfo.Column(1, 1, "id", "INTEGER", null, true));
        hashMap2.put("name", new SchemaInfo.Column(0, 1, "name", "TEXT", null, true));
        hashMap2.put("url", new SchemaInfo.Column(0, 1, "url", "TEXT", null, true));
        hashMap2.put("update_frequency", new SchemaInfo.Column(0, 1, "update_frequency", "INTEGER", null, true));
        hashMap2.put("last_updated", new SchemaInfo.Column(0, 1, "last_updated", "INTEGER", null, true));
        hashMap2.put("is_active", new SchemaInfo.Column(0, 1, "is_active", "INTEGER", null, true));
        hashMap2.put("time_offset", new SchemaInfo.Column(0, 1, "time_offset", "INTEGER", null, true));
        hashMap2.put("cached_date", new SchemaInfo.Column(0, 1, "cached_date", "INTEGER", null, true));
        hashMap2.put("update_failed", new SchemaInfo.Column(0, 1, "update_failed", "INTEGER", null, true));
        hashMap2.put("sort_id", new SchemaInfo.Column(0, 1, "sort_id", "INTEGER", null, true));
        hashMap2.put("playlist_id", new SchemaInfo.Column(0, 1, "playlist_id", "INTEGER", null, true));
        hashMap2.put("playlist_epg_url", new SchemaInfo.Column(0, 1, "playlist_epg_url", "TEXT", null, false));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(1);
        // This index is unique on url, so two EPG sources can never share the same url.
        hashSet4.add(new SchemaInfo.Index("index_epg_sources_url", Arrays.asList("url"), Arrays.asList("ASC"), true));
        SchemaInfo.TableInfo tableInfo2 = new SchemaInfo.TableInfo("epg_sources", hashMap2, hashSet3, hashSet4);
        SchemaInfo.TableInfo read2 = SchemaInfo.TableInfo.read(db, "epg_sources");
        if (!tableInfo2.equals(read2)) {
            return new ValidationResult(false, "epg_sources(com.fenvivan.fenvivan.epg.EpgSource).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
        }
        HashMap hashMap3 = new HashMap(3);
        hashMap3.put("id", new SchemaInfo.Column(1, 1, "id", "INTEGER", null, true));
        hashMap3.put("channel_id", new SchemaInfo.Column(0, 1, "channel_id", "INTEGER", null, true));
        hashMap3.put("channel_name", new SchemaInfo.Column(0, 1, "channel_name", "TEXT", null, true));
        HashSet hashSet5 = new HashSet(1);
        hashSet5.add(new SchemaInfo.ForeignKey("channel_identifiers", "CASCADE", "CASCADE", Arrays.asList("channel_id"), Arrays.asList("id")));
        HashSet hashSet6 = new HashSet(2);
        hashSet6.add(new SchemaInfo.Index("index_channel_names_channel_id", Arrays.asList("channel_id"), Arrays.asList("ASC"), false));
        // This index is unique on (channel_id, channel_name). A channel may have many names, but
        // the same name only once.
        hashSet6.add(new SchemaInfo.Index("index_channel_names_channel_id_channel_name", Arrays.asList("channel_id", "channel_name"), Arrays.asList("ASC", "ASC"), true));
        SchemaInfo.TableInfo tableInfo3 = new SchemaInfo.TableInfo("channel_names", hashMap3, hashSet5, hashSet6);
        SchemaInfo.TableInfo read3 = SchemaInfo.TableInfo.read(db, "channel_names");
        if (!tableInfo3.equals(read3)) {
            return new ValidationResult(false, "channel_names(com.fenvivan.fenvivan.epg.EpgChannelName).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
        }
        HashMap hashMap4 = new HashMap(6);
        hashMap4.put("id", new SchemaInfo.Column(1, 1, "id", "INTEGER", null, true));
        hashMap4.put("channel_id", new SchemaInfo.Column(0, 1, "channel_id", "INTEGER", null, true));
        hashMap4.put("broadcast_start", new SchemaInfo.Column(0, 1, "broadcast_start", "INTEGER", null, true));
        hashMap4.put("broadcast_end", new SchemaInfo.Column(0, 1, "broadcast_end", "INTEGER", null, true));
        hashMap4.put("broadcast_title", new SchemaInfo.Column(0, 1, "broadcast_title", "TEXT", null, false));
        hashMap4.put("broadcast_description", new SchemaInfo.Column(0, 1, "broadcast_description", "TEXT", null, false));
        HashSet hashSet7 = new HashSet(1);
        hashSet7.add(new SchemaInfo.ForeignKey("channel_identifiers", "CASCADE", "CASCADE", Arrays.asList("channel_id"), Arrays.asList("id")));
        HashSet hashSet8 = new HashSet(1);
        // This index is unique on (channel_id, broadcast_start, broadcast_end). A second program
        // for the same channel with exactly the same start and end is rejected. Programs whose
        // bounds differ, even if they overlap, are allowed.
        hashSet8.add(new SchemaInfo.Index("index_epg_programs_channel_id_broadcast_start_broadcast_end", Arrays.asList("channel_id", "broadcast_start", "broadcast_end"), Arrays.asList("ASC", "ASC", "ASC"), true));
        SchemaInfo.TableInfo tableInfo4 = new SchemaInfo.TableInfo("epg_programs", hashMap4, hashSet7, hashSet8);
        SchemaInfo.TableInfo read4 = SchemaInfo.TableInfo.read(db, "epg_programs");
        if (!tableInfo4.equals(read4)) {
            return new ValidationResult(false, "epg_programs(com.fenvivan.fenvivan.epg.EpgChannelProgram).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
        }
        return new ValidationResult(true, null);
    }

    @Override 
    public final void ʾˁʴ(DbConnection db) {
        // This creates every table and index for the chosen variant. Every statement uses IF NOT
        // EXISTS, so running it against a database that already has them changes only the master
        // row.
        switch (this.variant) {
            case 0:
                // SQLite accepts a foreign key that names a table not created yet, because the
                // reference is only resolved when rows are written. That is why Dependency can be
                // created before WorkSpec. Every statement in this method must match the expected
                // TableInfo built in ʽʾˡ for the same variant, or validating a freshly created
                // database fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                // SystemIdInfo's key is work_spec_id alone, so each work spec has at most one row
                // here.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                // WorkProgress's key is work_spec_id alone, so each work spec holds at most one
                // progress blob.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // The master table is created with IF NOT EXISTS in every variant, so the insert
                // that follows always has a table to write to.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 combined with INSERT OR REPLACE keeps exactly one row in
                // room_master_table. Running creation again overwrites the hash instead of adding
                // a second row. Each variant writes its own hash string into its own database.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
            case 1:
                db.execSQL("CREATE TABLE IF NOT EXISTS `channel_identifiers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channel_identity` TEXT NOT NULL, `source_id` INTEGER NOT NULL, `channel_icon` TEXT, `catchup_days_unix` INTEGER NOT NULL, FOREIGN KEY(`source_id`) REFERENCES `epg_sources`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_channel_identifiers_source_id` ON `channel_identifiers` (`source_id`)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_channel_identifiers_channel_identity_source_id` ON `channel_identifiers` (`channel_identity`, `source_id`)");
                // With AUTOINCREMENT, SQLite never hands out the id of a deleted row again, so new
                // ids only grow. The same holds for every AUTOINCREMENT table in this class.
                db.execSQL("CREATE TABLE IF NOT EXISTS `epg_sources` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `update_frequency` INTEGER NOT NULL, `last_updated` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `time_offset` INTEGER NOT NULL, `cached_date` INTEGER NOT NULL, `update_failed` INTEGER NOT NULL, `sort_id` INTEGER NOT NULL, `playlist_id` INTEGER NOT NULL, `playlist_epg_url` TEXT)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_epg_sources_url` ON `epg_sources` (`url`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `channel_names` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channel_id` INTEGER NOT NULL, `channel_name` TEXT NOT NULL, FOREIGN KEY(`channel_id`) REFERENCES `channel_identifiers`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_channel_names_channel_id` ON `channel_names` (`channel_id`)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_channel_names_channel_id_channel_name` ON `channel_names` (`channel_id`, `channel_name`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `epg_programs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channel_id` INTEGER NOT NULL, `broadcast_start` INTEGER NOT NULL, `broadcast_end` INTEGER NOT NULL, `broadcast_title` TEXT, `broadcast_description` TEXT, FOREIGN KEY(`channel_id`) REFERENCES `channel_identifiers`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_epg_programs_channel_id_broadcast_start_broadcast_end` ON `epg_programs` (`channel_id`, `broadcast_start`, `broadcast_end`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '65c425290070b25659e9b7f165239c11')");
                return;
            default:
                // The playlists table declares no foreign keys and no indices. groups and channels
                // reference it but do not cascade to it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `source` TEXT NOT NULL, `user_agent` TEXT NOT NULL, `catchup_type` INTEGER NOT NULL, `catchup_days_manual_max` INTEGER NOT NULL, `catchup_days_playlist_max` INTEGER NOT NULL, `is_enabled` INTEGER NOT NULL, `is_load_epg` INTEGER NOT NULL, `is_default` INTEGER NOT NULL, `update_frequency` INTEGER NOT NULL, `last_updated` INTEGER NOT NULL, `xc_login` TEXT NOT NULL, `xc_password` TEXT NOT NULL, `xc_stream_type` INTEGER NOT NULL, `xc_channels` INTEGER NOT NULL, `xc_movies` INTEGER NOT NULL, `xc_series` INTEGER NOT NULL, `xc_timezone` TEXT NOT NULL, `xc_expiration` INTEGER NOT NULL, `use_all_epgs` INTEGER NOT NULL, `selected_epgs` TEXT NOT NULL, `cached_date` INTEGER NOT NULL, `update_failed` INTEGER NOT NULL, `sort_id` INTEGER NOT NULL)");
                // With foreign keys on, NO ACTION means a statement that deletes or re-keys a
                // playlists row fails at its end if groups or channels rows still point at that
                // row. Those child rows have to be removed first.
                db.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlist_id` INTEGER NOT NULL, `group_name` TEXT NOT NULL, `channel_count` INTEGER NOT NULL, `type` INTEGER NOT NULL, FOREIGN KEY(`playlist_id`) REFERENCES `playlists`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_groups_playlist_id` ON `groups` (`playlist_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `channels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlist_id` INTEGER NOT NULL, `identity` TEXT NOT NULL, `identity_name` TEXT NOT NULL, `number` INTEGER NOT NULL, `group_number` INTEGER NOT NULL, `name` TEXT NOT NULL, `item_type` INTEGER NOT NULL, `shift` INTEGER NOT NULL, `source` TEXT NOT NULL, `image` TEXT NOT NULL, `playlist_user_agent` TEXT NOT NULL, `http_referer` TEXT NOT NULL, `http_origin` TEXT NOT NULL, `catchup_days` INTEGER NOT NULL, `catchup_type` INTEGER NOT NULL, `catchup_source` TEXT NOT NULL, `playlist_name` TEXT NOT NULL, `playlist_source` TEXT NOT NULL, `playlist_xc_timezone` TEXT NOT NULL, `group_name` TEXT NOT NULL, `group_names_found_for_channel` TEXT NOT NULL, `xc_series_id` INTEGER NOT NULL, `xc_vod_id` INTEGER NOT NULL, `xc_last_modified` TEXT NOT NULL, `xc_rating_5based` REAL NOT NULL, `xc_rating` TEXT NOT NULL, FOREIGN KEY(`playlist_id`) REFERENCES `playlists`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_playlist_id` ON `channels` (`playlist_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '513e76871659e688078dc4496737bb1a')");
                return;
        }
    }

    @Override 
    public final void ˋˉᐧ(DbConnection db) {
        // This walks the registered callbacks without calling anything on them. A null callbacks
        // list does nothing.
        switch (this.variant) {
            case 0:
                int i = WorkDatabase_Impl.ˈˑˋ;
                List list = ((WorkDatabase_Impl) this.database).callbacks;
                if (list != null) {
                    // The size is read once before the loop, while each iteration re-reads
                    // callbacks from the database. getClass() on an element throws
                    // NullPointerException for a null entry and otherwise has no effect.
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((ChannelDetailsFragment) ((WorkDatabase_Impl) this.database).callbacks.get(i2)).getClass();
                    }
                    return;
                }
                return;
            case 1:
                int i3 = EpgDatabase_Impl.DEFAULT_VERSION;
                List list2 = ((EpgDatabase_Impl) this.database).callbacks;
                if (list2 != null) {
                    // getClass() throws NullPointerException for a null entry. A null list skips
                    // the loop entirely.
                    for (ChannelDetailsFragment obj : (List<ChannelDetailsFragment>) list2) {
                        obj.getClass();
                    }
                    return;
                }
                return;
            default:
                PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.database;
                List list3 = playlistDatabase_Impl.callbacks;
                if (list3 != null) {
                    for (ChannelDetailsFragment obj2 : (List<ChannelDetailsFragment>) list3) {
                        obj2.getClass();
                    }
                    return;
                }
                return;
        }
    }

    @Override 
    public final void ᵔʻˏ(DbConnection db) {
        // This drops the entity tables of the chosen variant and then walks the callbacks in the
        // same way as ˋˉᐧ.
        switch (this.variant) {
            case 0:
                // IF EXISTS lets each drop succeed even when the table was never created. Only the
                // entity tables are dropped, so room_master_table keeps its row.
                db.execSQL("DROP TABLE IF EXISTS `Dependency`");
                db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.execSQL("DROP TABLE IF EXISTS `WorkName`");
                db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                db.execSQL("DROP TABLE IF EXISTS `Preference`");
                int i = WorkDatabase_Impl.ˈˑˋ;
                List list = ((WorkDatabase_Impl) this.database).callbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((ChannelDetailsFragment) ((WorkDatabase_Impl) this.database).callbacks.get(i2)).getClass();
                    }
                    return;
                }
                return;
            case 1:
                // Only the four EPG tables are dropped, so room_master_table stays.
                db.execSQL("DROP TABLE IF EXISTS `channel_identifiers`");
                db.execSQL("DROP TABLE IF EXISTS `epg_sources`");
                db.execSQL("DROP TABLE IF EXISTS `channel_names`");
                db.execSQL("DROP TABLE IF EXISTS `epg_programs`");
                int i3 = EpgDatabase_Impl.DEFAULT_VERSION;
                List list2 = ((EpgDatabase_Impl) this.database).callbacks;
                if (list2 != null) {
                    for (ChannelDetailsFragment obj : (List<ChannelDetailsFragment>) list2) {
                        obj.getClass();
                    }
                    return;
                }
                return;
            default:
                // Only the three playlist tables are dropped, so room_master_table stays.
                db.execSQL("DROP TABLE IF EXISTS `playlists`");
                db.execSQL("DROP TABLE IF EXISTS `groups`");
                db.execSQL("DROP TABLE IF EXISTS `channels`");
                PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.database;
                List list3 = playlistDatabase_Impl.callbacks;
                if (list3 != null) {
                    for (ChannelDetailsFragment obj2 : (List<ChannelDetailsFragment>) list3) {
                        obj2.getClass();
                    }
                    return;
                }
                return;
        }
    }

    @Override 
    public final void ˋˑᵔ(DbConnection db) {
        // The steps run in a fixed order: record the connection on the database, enable foreign
        // keys, start invalidation tracking, then notify each callback.
        switch (this.variant) {
            case 0:
                int i = WorkDatabase_Impl.ˈˑˋ;
                ((WorkDatabase_Impl) this.database).connection = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                ((WorkDatabase_Impl) this.database).initInvalidationTracker(db);
                List list = ((WorkDatabase_Impl) this.database).callbacks;
                if (list != null) {
                    int size = list.size();
                    // The size is taken once before the loop, while callbacks is re-read from the
                    // database on every iteration.
                    for (int i2 = 0; i2 < size; i2++) {
                        ((ChannelDetailsFragment) ((WorkDatabase_Impl) this.database).callbacks.get(i2)).getClass();
                        // onOpen is static and receives only db, so it runs once per registered
                        // callback. With three callbacks, it runs three times against the same
                        // connection.
                        ChannelDetailsFragment.onOpen(db);
                    }
                    return;
                }
                return;
            case 1:
                int i3 = EpgDatabase_Impl.DEFAULT_VERSION;
                ((EpgDatabase_Impl) this.database).connection = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                ((EpgDatabase_Impl) this.database).initInvalidationTracker(db);
                List list2 = ((EpgDatabase_Impl) this.database).callbacks;
                if (list2 != null) {
                    for (ChannelDetailsFragment obj : (List<ChannelDetailsFragment>) list2) {
                        obj.getClass();
                        // This runs once per element of callbacks, each time with the same
                        // connection.
                        ChannelDetailsFragment.onOpen(db);
                    }
                    return;
                }
                return;
            default:
                ((PlaylistDatabase_Impl) this.database).connection = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                ((PlaylistDatabase_Impl) this.database).initInvalidationTracker(db);
                List list3 = ((PlaylistDatabase_Impl) this.database).callbacks;
                if (list3 != null) {
                    for (ChannelDetailsFragment obj2 : (List<ChannelDetailsFragment>) list3) {
                        obj2.getClass();
                        // This runs once per element of callbacks, each time with the same
                        // connection.
                        ChannelDetailsFragment.onOpen(db);
                    }
                    return;
                }
                return;
        }
    }

    @Override 
    public final void ˊʾˁ(DbConnection db) throws IOException {
        switch (this.variant) {
            case 0:
                // All three variants make the same call with the same connection.
                SchemaUtil.ensureSchema(db);
                return;
            case 1:
                SchemaUtil.ensureSchema(db);
                return;
            default:
                SchemaUtil.ensureSchema(db);
                return;
        }
    }

    @Override 
    public final ValidationResult ʽʾˡ(DbConnection db) throws IOException {
        // This builds the expected description of each table for the chosen variant and compares
        // it with the live table, stopping at the first table that differs. The result is true
        // with a null message only when every table matches.
        switch (this.variant) {
            case 0:
                HashMap hashMap = new HashMap(2);
                // The first Column argument is the primary-key position, as the CREATE statement
                // shows. Here 1 and 2 match PRIMARY KEY(work_spec_id, prerequisite_id), and 0
                // marks a column outside the key.
                hashMap.put("work_spec_id", new SchemaInfo.Column(1, 1, "work_spec_id", "TEXT", null, true));
                hashMap.put("prerequisite_id", new SchemaInfo.Column(2, 1, "prerequisite_id", "TEXT", null, true));
                HashSet hashSet = new HashSet(2);
                hashSet.add(new SchemaInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                hashSet.add(new SchemaInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                HashSet hashSet2 = new HashSet(2);
                // The two-argument Index form gives no sort order and no unique flag. The matching
                // indices are created without UNIQUE.
                hashSet2.add(new SchemaInfo.Index("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
                hashSet2.add(new SchemaInfo.Index("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
                SchemaInfo.TableInfo tableInfo = new SchemaInfo.TableInfo("Dependency", hashMap, hashSet, hashSet2);
                SchemaInfo.TableInfo read = SchemaInfo.TableInfo.read(db, "Dependency");
                if (!tableInfo.equals(read)) {
                    return new ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                // The capacity argument is only a sizing hint for HashMap, so adding a column
                // without raising it still works. The key must be the column name, because a
                // repeated key silently replaces the earlier column.
                HashMap hashMap2 = new HashMap(25);
                hashMap2.put("id", new SchemaInfo.Column(1, 1, "id", "TEXT", null, true));
                hashMap2.put("state", new SchemaInfo.Column(0, 1, "state", "INTEGER", null, true));
                hashMap2.put("worker_class_name", new SchemaInfo.Column(0, 1, "worker_class_name", "TEXT", null, true));
                // The last argument is false only for columns declared without NOT NULL. In
                // WorkSpec those are input_merger_class_name, required_network_type and
                // content_uri_triggers.
                hashMap2.put("input_merger_class_name", new SchemaInfo.Column(0, 1, "input_merger_class_name", "TEXT", null, false));
                hashMap2.put("input", new SchemaInfo.Column(0, 1, "input", "BLOB", null, true));
                hashMap2.put("output", new SchemaInfo.Column(0, 1, "output", "BLOB", null, true));
                hashMap2.put("initial_delay", new SchemaInfo.Column(0, 1, "initial_delay", "INTEGER", null, true));
                hashMap2.put("interval_duration", new SchemaInfo.Column(0, 1, "interval_duration", "INTEGER", null, true));
                hashMap2.put("flex_duration", new SchemaInfo.Column(0, 1, "flex_duration", "INTEGER", null, true));
                hashMap2.put("run_attempt_count", new SchemaInfo.Column(0, 1, "run_attempt_count", "INTEGER", null, true));
                hashMap2.put("backoff_policy", new SchemaInfo.Column(0, 1, "backoff_policy", "INTEGER", null, true));
                hashMap2.put("backoff_delay_duration", new SchemaInfo.Column(0, 1, "backoff_delay_duration", "INTEGER", null, true));
                hashMap2.put("period_start_time", new SchemaInfo.Column(0, 1, "period_start_time", "INTEGER", null, true));
                hashMap2.put("minimum_retention_duration", new SchemaInfo.Column(0, 1, "minimum_retention_duration", "INTEGER", null, true));
                hashMap2.put("schedule_requested_at", new SchemaInfo.Column(0, 1, "schedule_requested_at", "INTEGER", null, true));
                hashMap2.put("run_in_foreground", new SchemaInfo.Column(0, 1, "run_in_foreground", "INTEGER", null, true));
                hashMap2.put("out_of_quota_policy", new SchemaInfo.Column(0, 1, "out_of_quota_policy", "INTEGER", null, true));
                hashMap2.put("required_network_type", new SchemaInfo.Column(0, 1, "required_network_type", "INTEGER", null, false));
                hashMap2.put("requires_charging", new SchemaInfo.Column(0, 1, "requires_charging", "INTEGER", null, true));
                hashMap2.put("requires_device_idle", new SchemaInfo.Column(0, 1, "requires_device_idle", "INTEGER", null, true));
                hashMap2.put("requires_battery_not_low", new SchemaInfo.Column(0, 1, "requires_battery_not_low", "INTEGER", null, true));
                hashMap2.put("requires_storage_not_low", new SchemaInfo.Column(0, 1, "requires_storage_not_low", "INTEGER", null, true));
                hashMap2.put("trigger_content_update_delay", new SchemaInfo.Column(0, 1, "trigger_content_update_delay", "INTEGER", null, true));
                hashMap2.put("trigger_max_content_delay", new SchemaInfo.Column(0, 1, "trigger_max_content_delay", "INTEGER", null, true));
                hashMap2.put("content_uri_triggers", new SchemaInfo.Column(0, 1, "content_uri_triggers", "BLOB", null, false));
                // WorkSpec has no foreign keys of its own. The other work tables all point at its
                // id.
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(2);
                hashSet4.add(new SchemaInfo.Index("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
                hashSet4.add(new SchemaInfo.Index("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
                SchemaInfo.TableInfo tableInfo2 = new SchemaInfo.TableInfo("WorkSpec", hashMap2, hashSet3, hashSet4);
                SchemaInfo.TableInfo read2 = SchemaInfo.TableInfo.read(db, "WorkSpec");
                if (!tableInfo2.equals(read2)) {
                    return new ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                HashMap hashMap3 = new HashMap(2);
                // WorkTag's key is the pair (tag, work_spec_id). One tag can label many work
                // specs, but each pair appears only once.
                hashMap3.put("tag", new SchemaInfo.Column(1, 1, "tag", "TEXT", null, true));
                hashMap3.put("work_spec_id", new SchemaInfo.Column(2, 1, "work_spec_id", "TEXT", null, true));
                HashSet hashSet5 = new HashSet(1);
                hashSet5.add(new SchemaInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet6 = new HashSet(1);
                hashSet6.add(new SchemaInfo.Index("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id")));
                SchemaInfo.TableInfo tableInfo3 = new SchemaInfo.TableInfo("WorkTag", hashMap3, hashSet5, hashSet6);
                SchemaInfo.TableInfo read3 = SchemaInfo.TableInfo.read(db, "WorkTag");
                if (!tableInfo3.equals(read3)) {
                    return new ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                HashMap hashMap4 = new HashMap(2);
                hashMap4.put("work_spec_id", new SchemaInfo.Column(1, 1, "work_spec_id", "TEXT", null, true));
                hashMap4.put("system_id", new SchemaInfo.Column(0, 1, "system_id", "INTEGER", null, true));
                HashSet hashSet7 = new HashSet(1);
                hashSet7.add(new SchemaInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet8 = new HashSet(0);
                SchemaInfo.TableInfo tableInfo4 = new SchemaInfo.TableInfo("SystemIdInfo", hashMap4, hashSet7, hashSet8);
                SchemaInfo.TableInfo read4 = SchemaInfo.TableInfo.read(db, "SystemIdInfo");
                if (!tableInfo4.equals(read4)) {
                    return new ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
                }
                HashMap hashMap5 = new HashMap(2);
                hashMap5.put("name", new SchemaInfo.Column(1, 1, "name", "TEXT", null, true));
                hashMap5.put("work_spec_id", new SchemaInfo.Column(2, 1, "work_spec_id", "TEXT", null, true));
                HashSet hashSet9 = new HashSet(1);
                hashSet9.add(new SchemaInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet10 = new HashSet(1);
                hashSet10.add(new SchemaInfo.Index("index_WorkName_work_spec_id", Arrays.asList("work_spec_id")));
                SchemaInfo.TableInfo tableInfo5 = new SchemaInfo.TableInfo("WorkName", hashMap5, hashSet9, hashSet10);
                SchemaInfo.TableInfo read5 = SchemaInfo.TableInfo.read(db, "WorkName");
                if (!tableInfo5.equals(read5)) {
                    return new ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
                }
                HashMap hashMap6 = new HashMap(2);
                hashMap6.put("work_spec_id", new SchemaInfo.Column(1, 1, "work_spec_id", "TEXT", null, true));
                hashMap6.put("progress", new SchemaInfo.Column(0, 1, "progress", "BLOB", null, true));
                HashSet hashSet11 = new HashSet(1);
                hashSet11.add(new SchemaInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet12 = new HashSet(0);
                SchemaInfo.TableInfo tableInfo6 = new SchemaInfo.TableInfo("WorkProgress", hashMap6, hashSet11, hashSet12);
                SchemaInfo.TableInfo read6 = SchemaInfo.TableInfo.read(db, "WorkProgress");
                if (!tableInfo6.equals(read6)) {
                    return new ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + tableInfo6 + "\n Found:\n" + read6);
                }
                HashMap hashMap7 = new HashMap(2);
                hashMap7.put("key", new SchemaInfo.Column(1, 1, "key", "TEXT", null, true));
                hashMap7.put("long_value", new SchemaInfo.Column(0, 1, "long_value", "INTEGER", null, false));
                // Preference has no foreign keys and no indices, so both sets are empty.
                SchemaInfo.TableInfo tableInfo7 = new SchemaInfo.TableInfo("Preference", hashMap7, new HashSet(0), new HashSet(0));
                SchemaInfo.TableInfo read7 = SchemaInfo.TableInfo.read(db, "Preference");
                if (!tableInfo7.equals(read7)) {
                    return new ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + tableInfo7 + "\n Found:\n" + read7);
                }
                return new ValidationResult(true, null);
            case 1:
                // The EPG checks live in their own method, and its result is returned unchanged.
                return validateEpgSchema(db);
            default:
                HashMap hashMap8 = new HashMap(25);
                hashMap8.put("id", new SchemaInfo.Column(1, 1, "id", "INTEGER", null, true));
                hashMap8.put("name", new SchemaInfo.Column(0, 1, "name", "TEXT", null, true));
                hashMap8.put("source", new SchemaInfo.Column(0, 1, "source", "TEXT", null, true));
                hashMap8.put("user_agent", new SchemaInfo.Column(0, 1, "user_agent", "TEXT", null, true));
                hashMap8.put("catchup_type", new SchemaInfo.Column(0, 1, "catchup_type", "INTEGER", null, true));
                hashMap8.put("catchup_days_manual_max", new SchemaInfo.Column(0, 1, "catchup_days_manual_max", "INTEGER", null, true));
                hashMap8.put("catchup_days_playlist_max", new SchemaInfo.Column(0, 1, "catchup_days_playlist_max", "INTEGER", null, true));
                hashMap8.put("is_enabled", new SchemaInfo.Column(0, 1, "is_enabled", "INTEGER", null, true));
                hashMap8.put("is_load_epg", new SchemaInfo.Column(0, 1, "is_load_epg", "INTEGER", null, true));
                hashMap8.put("is_default", new SchemaInfo.Column(0, 1, "is_default", "INTEGER", null, true));
                hashMap8.put("update_frequency", new SchemaInfo.Column(0, 1, "update_frequency", "INTEGER", null, true));
                hashMap8.put("last_updated", new SchemaInfo.Column(0, 1, "last_updated", "INTEGER", null, true));
                hashMap8.put("xc_login", new SchemaInfo.Column(0, 1, "xc_login", "TEXT", null, true));
                hashMap8.put("xc_password", new SchemaInfo.Column(0, 1, "xc_password", "TEXT", null, true));
                hashMap8.put("xc_stream_type", new SchemaInfo.Column(0, 1, "xc_stream_type", "INTEGER", null, true));
                hashMap8.put("xc_channels", new SchemaInfo.Column(0, 1, "xc_channels", "INTEGER", null, true));
                hashMap8.put("xc_movies", new SchemaInfo.Column(0, 1, "xc_movies", "INTEGER", null, true));
                hashMap8.put("xc_series", new SchemaInfo.Column(0, 1, "xc_series", "INTEGER", null, true));
                hashMap8.put("xc_timezone", new SchemaInfo.Column(0, 1, "xc_timezone", "TEXT", null, true));
                hashMap8.put("xc_expiration", new SchemaInfo.Column(0, 1, "xc_expiration", "INTEGER", null, true));
                hashMap8.put("use_all_epgs", new SchemaInfo.Column(0, 1, "use_all_epgs", "INTEGER", null, true));
                hashMap8.put("selected_epgs", new SchemaInfo.Column(0, 1, "selected_epgs", "TEXT", null, true));
                hashMap8.put("cached_date", new SchemaInfo.Column(0, 1, "cached_date", "INTEGER", null, true));
                hashMap8.put("update_failed", new SchemaInfo.Column(0, 1, "update_failed", "INTEGER", null, true));
                hashMap8.put("sort_id", new SchemaInfo.Column(0, 1, "sort_id", "INTEGER", null, true));
                // The playlists table declares no foreign keys and no indices, so both expected
                // sets are empty, matching its CREATE statement.
                HashSet hashSet13 = new HashSet(0);
                HashSet hashSet14 = new HashSet(0);
                SchemaInfo.TableInfo tableInfo8 = new SchemaInfo.TableInfo("playlists", hashMap8, hashSet13, hashSet14);
                SchemaInfo.TableInfo read8 = SchemaInfo.TableInfo.read(db, "playlists");
                if (!tableInfo8.equals(read8)) {
                    return new ValidationResult(false, "playlists(com.fenvivan.fenvivan.playlists.Playlist).\n Expected:\n" + tableInfo8 + "\n Found:\n" + read8);
                }
                HashMap hashMap9 = new HashMap(5);
                hashMap9.put("id", new SchemaInfo.Column(1, 1, "id", "INTEGER", null, true));
                hashMap9.put("playlist_id", new SchemaInfo.Column(0, 1, "playlist_id", "INTEGER", null, true));
                hashMap9.put("group_name", new SchemaInfo.Column(0, 1, "group_name", "TEXT", null, true));
                hashMap9.put("channel_count", new SchemaInfo.Column(0, 1, "channel_count", "INTEGER", null, true));
                hashMap9.put("type", new SchemaInfo.Column(0, 1, "type", "INTEGER", null, true));
                HashSet hashSet15 = new HashSet(1);
                // These NO ACTION values mirror the ON UPDATE and ON DELETE clauses in the CREATE
                // statement for groups. Changing one without the other makes validation fail.
                hashSet15.add(new SchemaInfo.ForeignKey("playlists", "NO ACTION", "NO ACTION", Arrays.asList("playlist_id"), Arrays.asList("id")));
                HashSet hashSet16 = new HashSet(1);
                hashSet16.add(new SchemaInfo.Index("index_groups_playlist_id", Arrays.asList("playlist_id"), Arrays.asList("ASC"), false));
                SchemaInfo.TableInfo tableInfo9 = new SchemaInfo.TableInfo("groups", hashMap9, hashSet15, hashSet16);
                SchemaInfo.TableInfo read9 = SchemaInfo.TableInfo.read(db, "groups");
                if (!tableInfo9.equals(read9)) {
                    return new ValidationResult(false, "groups(com.fenvivan.fenvivan.groups.Group).\n Expected:\n" + tableInfo9 + "\n Found:\n" + read9);
                }
                HashMap hashMap10 = new HashMap(27);
                hashMap10.put("id", new SchemaInfo.Column(1, 1, "id", "INTEGER", null, true));
                hashMap10.put("playlist_id", new SchemaInfo.Column(0, 1, "playlist_id", "INTEGER", null, true));
                hashMap10.put("identity", new SchemaInfo.Column(0, 1, "identity", "TEXT", null, true));
                hashMap10.put("identity_name", new SchemaInfo.Column(0, 1, "identity_name", "TEXT", null, true));
                hashMap10.put("number", new SchemaInfo.Column(0, 1, "number", "INTEGER", null, true));
                hashMap10.put("group_number", new SchemaInfo.Column(0, 1, "group_number", "INTEGER", null, true));
                hashMap10.put("name", new SchemaInfo.Column(0, 1, "name", "TEXT", null, true));
                hashMap10.put("item_type", new SchemaInfo.Column(0, 1, "item_type", "INTEGER", null, true));
                hashMap10.put("shift", new SchemaInfo.Column(0, 1, "shift", "INTEGER", null, true));
                hashMap10.put("source", new SchemaInfo.Column(0, 1, "source", "TEXT", null, true));
                hashMap10.put("image", new SchemaInfo.Column(0, 1, "image", "TEXT", null, true));
                hashMap10.put("playlist_user_agent", new SchemaInfo.Column(0, 1, "playlist_user_agent", "TEXT", null, true));
                hashMap10.put("http_referer", new SchemaInfo.Column(0, 1, "http_referer", "TEXT", null, true));
                hashMap10.put("http_origin", new SchemaInfo.Column(0, 1, "http_origin", "TEXT", null, true));
                hashMap10.put("catchup_days", new SchemaInfo.Column(0, 1, "catchup_days", "INTEGER", null, true));
                hashMap10.put("catchup_type", new SchemaInfo.Column(0, 1, "catchup_type", "INTEGER", null, true));
                hashMap10.put("catchup_source", new SchemaInfo.Column(0, 1, "catchup_source", "TEXT", null, true));
                hashMap10.put("playlist_name", new SchemaInfo.Column(0, 1, "playlist_name", "TEXT", null, true));
                hashMap10.put("playlist_source", new SchemaInfo.Column(0, 1, "playlist_source", "TEXT", null, true));
                hashMap10.put("playlist_xc_timezone", new SchemaInfo.Column(0, 1, "playlist_xc_timezone", "TEXT", null, true));
                hashMap10.put("group_name", new SchemaInfo.Column(0, 1, "group_name", "TEXT", null, true));
                hashMap10.put("group_names_found_for_channel", new SchemaInfo.Column(0, 1, "group_names_found_for_channel", "TEXT", null, true));
                hashMap10.put("xc_series_id", new SchemaInfo.Column(0, 1, "xc_series_id", "INTEGER", null, true));
                hashMap10.put("xc_vod_id", new SchemaInfo.Column(0, 1, "xc_vod_id", "INTEGER", null, true));
                hashMap10.put("xc_last_modified", new SchemaInfo.Column(0, 1, "xc_last_modified", "TEXT", null, true));
                hashMap10.put("xc_rating_5based", new SchemaInfo.Column(0, 1, "xc_rating_5based", "REAL", null, true));
                hashMap10.put("xc_rating", new SchemaInfo.Column(0, 1, "xc_rating", "TEXT", null, true));
                HashSet hashSet17 = new HashSet(1);
                // This mirrors the NO ACTION clauses in the CREATE statement for channels. Keep
                // the two in step.
                hashSet17.add(new SchemaInfo.ForeignKey("playlists", "NO ACTION", "NO ACTION", Arrays.asList("playlist_id"), Arrays.asList("id")));
                HashSet hashSet18 = new HashSet(1);
                hashSet18.add(new SchemaInfo.Index("index_channels_playlist_id", Arrays.asList("playlist_id"), Arrays.asList("ASC"), false));
                SchemaInfo.TableInfo tableInfo10 = new SchemaInfo.TableInfo("channels", hashMap10, hashSet17, hashSet18);
                SchemaInfo.TableInfo read10 = SchemaInfo.TableInfo.read(db, "channels");
                if (!tableInfo10.equals(read10)) {
                    return new ValidationResult(false, "channels(com.fenvivan.fenvivan.channel.Channel).\n Expected:\n" + tableInfo10 + "\n Found:\n" + read10);
                }
                return new ValidationResult(true, null);
        }
    }
}
