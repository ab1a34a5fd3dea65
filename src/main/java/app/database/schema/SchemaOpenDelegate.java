/*
 * Creates, checks, opens and drops the SQLite schema of one of three Room databases, chosen once
 * by the constructor and kept in variant. RoomOpenHelper drives it through the Delegate hooks:
 * createAllTables runs the DDL on a new file, onValidateSchema compares each table with a
 * hand-built TableInfo, onPreMigrate clears FTS sync triggers before migrations, and onOpen turns
 * on foreign keys, sets up the invalidation tracker and notifies callbacks. The DDL strings and
 * the TableInfo objects describe the same tables, so a change to one must be mirrored in the
 * other. Every overridden method switches on variant with the same case 0, case 1 and default
 * branches, so a change to one database touches one branch in each.
 */
package app.database.schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseInternals;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.fenvivan.fenvivan.database.EpgDatabase_Impl;
import com.fenvivan.fenvivan.database.PlaylistDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Creates, validates, opens and drops the schema of one of three databases;
 * {@code variant} picks it: 0 work, 1 EPG, anything else playlists.
 */
public final class SchemaOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * Holds 0, 1 or 2, set once by the matching constructor. The default branches cast database to
     * PlaylistDatabase_Impl, and that cast holds because only the third constructor stores 2, and
     * it stores that type.
     */
    public final int variant;
    /**
     * The Room database whose callbacks list and connection state onCreate, dropAllTables and
     * onOpen read and update. It is final and never replaced, so all hooks of one delegate act on
     * the same database object.
     */
    public final RoomDatabase database;

    /**
     * The three constructors differ only in the database type they accept, the variant value they
     * store and the schema version they pass to the superclass.
     */
    public SchemaOpenDelegate(WorkDatabase_Impl workDatabase_Impl) {
        // The number given to the superclass is the schema version the open helper targets. A new
        // file is built by createAllTables and stamped 12, while a file stored at 11 takes the
        // migration path instead.
        super(12);
        this.variant = 0;
        this.database = workDatabase_Impl;
    }

    public SchemaOpenDelegate(EpgDatabase_Impl epgDatabase_Impl) {
        // The EPG schema is at version 9, so an EPG file stored at 8 or lower is migrated rather
        // than created.
        super(9);
        this.variant = 1;
        this.database = epgDatabase_Impl;
    }

    public SchemaOpenDelegate(PlaylistDatabase_Impl playlistDatabase_Impl) {
        // The playlist schema is at version 17; the default branches of every method serve this
        // constructor.
        super(17);
        this.variant = 2;
        this.database = playlistDatabase_Impl;
    }

    /**
     * Checks the four EPG tables in this order: channel_identifiers, epg_sources, channel_names,
     * epg_programs. For each table it builds the expected TableInfo, reads the actual one from db
     * and stops at the first mismatch, so only that table is reported. For example, a file whose
     * channel_identifiers lacks catchup_days_unix reads back 4 columns against the expected 5, and
     * the method returns a failure before it looks at epg_sources.
     */
    private final RoomOpenHelper.ValidationResult validateEpgSchema(SupportSQLiteDatabase db) {
        // Each Column gives the name, the type, a not-null flag, a primary-key position (1 for the
        // single key column, 0 for columns outside the key) and a null default. The map capacity,
        // 5 here, equals the number of columns put in.
        HashMap hashMap = new HashMap(5);
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("channel_identity", new TableInfo.Column("channel_identity", "TEXT", true, 0, null, 1));
        hashMap.put("source_id", new TableInfo.Column("source_id", "INTEGER", true, 0, null, 1));
        // channel_icon is the only nullable column of this table, matching its TEXT declaration
        // without NOT NULL in createAllTables. A schema change that adds NOT NULL there would make
        // this comparison fail.
        hashMap.put("channel_icon", new TableInfo.Column("channel_icon", "TEXT", false, 0, null, 1));
        hashMap.put("catchup_days_unix", new TableInfo.Column("catchup_days_unix", "INTEGER", true, 0, null, 1));
        HashSet hashSet = new HashSet(1);
        // source_id points at epg_sources.id with CASCADE for both delete and update, as the DDL
        // declares. Deleting a source row therefore removes its channel_identifiers rows, and
        // through their own cascades also their channel_names and epg_programs rows.
        hashSet.add(new TableInfo.ForeignKey("epg_sources", "CASCADE", "CASCADE", Arrays.asList("source_id"), Arrays.asList("id")));
        HashSet hashSet2 = new HashSet(2);
        // The four-argument Index form spells out the sort order of each column and a unique flag.
        // The flag must match whether createAllTables uses CREATE INDEX or CREATE UNIQUE INDEX.
        hashSet2.add(new TableInfo.Index("index_channel_identifiers_source_id", false, Arrays.asList("source_id"), Arrays.asList("ASC")));
        // The unique pair lets one channel_identity appear once per source. The same identity
        // under source 1 and source 2 is allowed, but a second row with that identity under source
        // 1 is a constraint conflict.
        hashSet2.add(new TableInfo.Index("index_channel_identifiers_channel_identity_source_id", true, Arrays.asList("channel_identity", "source_id"), Arrays.asList("ASC", "ASC")));
        TableInfo tableInfo = new TableInfo("channel_identifiers", hashMap, hashSet, hashSet2);
        TableInfo read = TableInfo.read(db, "channel_identifiers");
        // TableInfo equality compares the table name, the columns and the foreign keys, and it
        // compares indices only when both sides carry them.
        if (!tableInfo.equals(read)) {
            // The message names the table and its entity class, then prints the expected and the
            // found description. RoomOpenHelper turns a false result into an exception carrying
            // this text, so opening the database fails.
            return new RoomOpenHelper.ValidationResult(false, "channel_identifiers(com.fenvivan.fenvivan.epg.EpgChannelIdentifier).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        // epg_sources has 12 columns. playlist_epg_url is the only nullable one, and the table
        // declares no foreign keys, which is why the set after it is empty.
        HashMap hashMap2 = new HashMap(12);
        hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        hashMap2.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        hashMap2.put("update_frequency", new TableInfo.Column("update_frequency", "INTEGER", true, 0, null, 1));
        hashMap2.put("last_updated", new TableInfo.Column("last_updated", "INTEGER", true, 0, null, 1));
        hashMap2.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, 1));
        hashMap2.put("time_offset", new TableInfo.Column("time_offset", "INTEGER", true, 0, null, 1));
        hashMap2.put("cached_date", new TableInfo.Column("cached_date", "INTEGER", true, 0, null, 1));
        hashMap2.put("update_failed", new TableInfo.Column("update_failed", "INTEGER", true, 0, null, 1));
        hashMap2.put("sort_id", new TableInfo.Column("sort_id", "INTEGER", true, 0, null, 1));
        hashMap2.put("playlist_id", new TableInfo.Column("playlist_id", "INTEGER", true, 0, null, 1));
        hashMap2.put("playlist_epg_url", new TableInfo.Column("playlist_epg_url", "TEXT", false, 0, null, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(1);
        // The url must be unique across all sources, so a second source row with an url already
        // stored is rejected by SQLite with a constraint error.
        hashSet4.add(new TableInfo.Index("index_epg_sources_url", true, Arrays.asList("url"), Arrays.asList("ASC")));
        TableInfo tableInfo2 = new TableInfo("epg_sources", hashMap2, hashSet3, hashSet4);
        TableInfo read2 = TableInfo.read(db, "epg_sources");
        if (!tableInfo2.equals(read2)) {
            return new RoomOpenHelper.ValidationResult(false, "epg_sources(com.fenvivan.fenvivan.epg.EpgSource).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
        }
        // channel_names holds the names for one channel identifier row. Both non-key columns are
        // NOT NULL.
        HashMap hashMap3 = new HashMap(3);
        hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap3.put("channel_id", new TableInfo.Column("channel_id", "INTEGER", true, 0, null, 1));
        hashMap3.put("channel_name", new TableInfo.Column("channel_name", "TEXT", true, 0, null, 1));
        HashSet hashSet5 = new HashSet(1);
        // channel_id points at channel_identifiers.id with cascades, so removing an identifier
        // also removes its names.
        hashSet5.add(new TableInfo.ForeignKey("channel_identifiers", "CASCADE", "CASCADE", Arrays.asList("channel_id"), Arrays.asList("id")));
        HashSet hashSet6 = new HashSet(2);
        hashSet6.add(new TableInfo.Index("index_channel_names_channel_id", false, Arrays.asList("channel_id"), Arrays.asList("ASC")));
        // A channel may carry several names, but each name only once. Channel 7 with the names A
        // and B is fine, while a second row for channel 7 with name A conflicts.
        hashSet6.add(new TableInfo.Index("index_channel_names_channel_id_channel_name", true, Arrays.asList("channel_id", "channel_name"), Arrays.asList("ASC", "ASC")));
        TableInfo tableInfo3 = new TableInfo("channel_names", hashMap3, hashSet5, hashSet6);
        TableInfo read3 = TableInfo.read(db, "channel_names");
        if (!tableInfo3.equals(read3)) {
            return new RoomOpenHelper.ValidationResult(false, "channel_names(com.fenvivan.fenvivan.epg.EpgChannelName).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
        }
        // epg_programs stores start and end as INTEGER columns. Only title and description may be
        // null.
        HashMap hashMap4 = new HashMap(6);
        hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap4.put("channel_id", new TableInfo.Column("channel_id", "INTEGER", true, 0, null, 1));
        hashMap4.put("broadcast_start", new TableInfo.Column("broadcast_start", "INTEGER", true, 0, null, 1));
        hashMap4.put("broadcast_end", new TableInfo.Column("broadcast_end", "INTEGER", true, 0, null, 1));
        hashMap4.put("broadcast_title", new TableInfo.Column("broadcast_title", "TEXT", false, 0, null, 1));
        hashMap4.put("broadcast_description", new TableInfo.Column("broadcast_description", "TEXT", false, 0, null, 1));
        HashSet hashSet7 = new HashSet(1);
        // Programs hang off channel_identifiers, not off epg_sources directly, so deleting a
        // source reaches them through the identifier cascade.
        hashSet7.add(new TableInfo.ForeignKey("channel_identifiers", "CASCADE", "CASCADE", Arrays.asList("channel_id"), Arrays.asList("id")));
        HashSet hashSet8 = new HashSet(1);
        // The three-column unique index allows one row per channel and time span. Channel 3 from
        // 1000 to 2000 can be stored once, and a row for channel 3 from 1000 to 2500 is still
        // allowed because its end differs.
        hashSet8.add(new TableInfo.Index("index_epg_programs_channel_id_broadcast_start_broadcast_end", true, Arrays.asList("channel_id", "broadcast_start", "broadcast_end"), Arrays.asList("ASC", "ASC", "ASC")));
        TableInfo tableInfo4 = new TableInfo("epg_programs", hashMap4, hashSet7, hashSet8);
        TableInfo read4 = TableInfo.read(db, "epg_programs");
        if (!tableInfo4.equals(read4)) {
            return new RoomOpenHelper.ValidationResult(false, "epg_programs(com.fenvivan.fenvivan.epg.EpgChannelProgram).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
        }
        // Success is returned only after all four tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    @Override 
    public final void createAllTables(SupportSQLiteDatabase db) {
        // Runs for a file that has no schema yet and creates every table and index of the chosen
        // variant, followed by Room's master table.
        switch (this.variant) {
            case 0:
                // SQLite accepts a foreign key that names a table not created yet, because the
                // reference is only resolved when rows are written. That is why Dependency can be
                // created before WorkSpec. Every statement in this method must match the expected
                // TableInfo built in onValidateSchema for the same variant, or validating a freshly created
                // database fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Each foreign-key column of Dependency gets its own plain index, matching the
                // Index entries with unique false in onValidateSchema.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // Only input_merger_class_name, required_network_type and content_uri_triggers
                // lack NOT NULL here, and they are the three columns validated with notNull false.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // WorkTag has the composite key (tag, work_spec_id), so one work spec can carry
                // many tags, but each tag only once.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                // SystemIdInfo uses work_spec_id alone as its primary key, so each work spec has
                // at most one row here.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // The master table is not among the tables that dropAllTables removes, so its row
                // survives a drop.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with the fixed id 42 keeps a single row. Running it again
                // overwrites the stored hash instead of adding a second row, and each variant
                // writes its own hash string.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
            case 1:
                // AUTOINCREMENT makes SQLite keep a counter in sqlite_sequence, so the ids of
                // deleted rows are not handed out again. The foreign key and both indexes below
                // must agree with the first table checked in validateEpgSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `channel_identifiers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channel_identity` TEXT NOT NULL, `source_id` INTEGER NOT NULL, `channel_icon` TEXT, `catchup_days_unix` INTEGER NOT NULL, FOREIGN KEY(`source_id`) REFERENCES `epg_sources`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_channel_identifiers_source_id` ON `channel_identifiers` (`source_id`)");
                // This is CREATE UNIQUE INDEX, which is why the matching Index in
                // validateEpgSchema passes true.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_channel_identifiers_channel_identity_source_id` ON `channel_identifiers` (`channel_identity`, `source_id`)");
                // playlist_id is a plain INTEGER with no FOREIGN KEY clause, so SQLite does not
                // check it against any table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `epg_sources` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `update_frequency` INTEGER NOT NULL, `last_updated` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `time_offset` INTEGER NOT NULL, `cached_date` INTEGER NOT NULL, `update_failed` INTEGER NOT NULL, `sort_id` INTEGER NOT NULL, `playlist_id` INTEGER NOT NULL, `playlist_epg_url` TEXT)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_epg_sources_url` ON `epg_sources` (`url`)");
                // channel_names and epg_programs both reference channel_identifiers, created a few
                // statements earlier in this branch.
                db.execSQL("CREATE TABLE IF NOT EXISTS `channel_names` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channel_id` INTEGER NOT NULL, `channel_name` TEXT NOT NULL, FOREIGN KEY(`channel_id`) REFERENCES `channel_identifiers`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_channel_names_channel_id` ON `channel_names` (`channel_id`)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_channel_names_channel_id_channel_name` ON `channel_names` (`channel_id`, `channel_name`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `epg_programs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channel_id` INTEGER NOT NULL, `broadcast_start` INTEGER NOT NULL, `broadcast_end` INTEGER NOT NULL, `broadcast_title` TEXT, `broadcast_description` TEXT, FOREIGN KEY(`channel_id`) REFERENCES `channel_identifiers`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // The unique index spans all three columns, in the same order as the column list
                // validated for epg_programs.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_epg_programs_channel_id_broadcast_start_broadcast_end` ON `epg_programs` (`channel_id`, `broadcast_start`, `broadcast_end`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '65c425290070b25659e9b7f165239c11')");
                return;
            default:
                // All 25 playlist columns are NOT NULL, so each one is validated with notNull
                // true, and inserts must supply a value for every one of them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `source` TEXT NOT NULL, `user_agent` TEXT NOT NULL, `catchup_type` INTEGER NOT NULL, `catchup_days_manual_max` INTEGER NOT NULL, `catchup_days_playlist_max` INTEGER NOT NULL, `is_enabled` INTEGER NOT NULL, `is_load_epg` INTEGER NOT NULL, `is_default` INTEGER NOT NULL, `update_frequency` INTEGER NOT NULL, `last_updated` INTEGER NOT NULL, `xc_login` TEXT NOT NULL, `xc_password` TEXT NOT NULL, `xc_stream_type` INTEGER NOT NULL, `xc_channels` INTEGER NOT NULL, `xc_movies` INTEGER NOT NULL, `xc_series` INTEGER NOT NULL, `xc_timezone` TEXT NOT NULL, `xc_expiration` INTEGER NOT NULL, `use_all_epgs` INTEGER NOT NULL, `selected_epgs` TEXT NOT NULL, `cached_date` INTEGER NOT NULL, `update_failed` INTEGER NOT NULL, `sort_id` INTEGER NOT NULL)");
                // NO ACTION still enforces the reference once foreign keys are on. Deleting a
                // playlist that still has groups fails at the end of that statement, so child rows
                // must be removed first.
                db.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlist_id` INTEGER NOT NULL, `group_name` TEXT NOT NULL, `channel_count` INTEGER NOT NULL, `type` INTEGER NOT NULL, FOREIGN KEY(`playlist_id`) REFERENCES `playlists`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_groups_playlist_id` ON `groups` (`playlist_id`)");
                // channels references playlists the same way as groups. xc_rating_5based is the
                // only REAL column in this schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `channels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlist_id` INTEGER NOT NULL, `identity` TEXT NOT NULL, `identity_name` TEXT NOT NULL, `number` INTEGER NOT NULL, `group_number` INTEGER NOT NULL, `name` TEXT NOT NULL, `item_type` INTEGER NOT NULL, `shift` INTEGER NOT NULL, `source` TEXT NOT NULL, `image` TEXT NOT NULL, `playlist_user_agent` TEXT NOT NULL, `http_referer` TEXT NOT NULL, `http_origin` TEXT NOT NULL, `catchup_days` INTEGER NOT NULL, `catchup_type` INTEGER NOT NULL, `catchup_source` TEXT NOT NULL, `playlist_name` TEXT NOT NULL, `playlist_source` TEXT NOT NULL, `playlist_xc_timezone` TEXT NOT NULL, `group_name` TEXT NOT NULL, `group_names_found_for_channel` TEXT NOT NULL, `xc_series_id` INTEGER NOT NULL, `xc_vod_id` INTEGER NOT NULL, `xc_last_modified` TEXT NOT NULL, `xc_rating_5based` REAL NOT NULL, `xc_rating` TEXT NOT NULL, FOREIGN KEY(`playlist_id`) REFERENCES `playlists`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_playlist_id` ON `channels` (`playlist_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash row belongs to the playlist schema. It is written last in this branch,
                // as in the other two.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '513e76871659e688078dc4496737bb1a')");
                return;
        }
    }

    @Override 
    public final void onCreate(SupportSQLiteDatabase db) {
        // Runs after createAllTables for a new file. In each branch it walks the callbacks list
        // and calls only getClass() on every entry, so no callback method is invoked here. A null
        // list is skipped, and a null entry throws NullPointerException.
        switch (this.variant) {
            case 0:
                // This branch reads the size once, then fetches the list again on each step to get
                // element i2.
                List list = RoomDatabaseInternals.callbacks(this.database);
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((RoomDatabase.Callback) RoomDatabaseInternals.callbacks(this.database).get(i2)).getClass();
                    }
                    return;
                }
                return;
            case 1:
                int i3 = EpgDatabase_Impl.DEFAULT_VERSION;
                List list2 = RoomDatabaseInternals.callbacks(this.database);
                if (list2 != null) {
                    // The raw List is cast to List<RoomDatabase.Callback> without a check, so a
                    // foreign element would fail with a ClassCastException while iterating.
                    for (RoomDatabase.Callback obj : (List<RoomDatabase.Callback>) list2) {
                        obj.getClass();
                    }
                    return;
                }
                return;
            default:
                // The cast holds because only the playlist constructor leads to this branch.
                PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.database;
                List list3 = RoomDatabaseInternals.callbacks(playlistDatabase_Impl);
                if (list3 != null) {
                    for (RoomDatabase.Callback obj2 : (List<RoomDatabase.Callback>) list3) {
                        obj2.getClass();
                    }
                    return;
                }
                return;
        }
    }

    @Override 
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // This drops the entity tables of the chosen variant and then walks the callbacks in the
        // same way as onCreate.
        switch (this.variant) {
            case 0:
                // Only the entity tables are dropped. IF EXISTS makes a repeated call, or a partly
                // created schema, run without SQL errors.
                db.execSQL("DROP TABLE IF EXISTS `Dependency`");
                db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.execSQL("DROP TABLE IF EXISTS `WorkName`");
                db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                db.execSQL("DROP TABLE IF EXISTS `Preference`");
                List list = RoomDatabaseInternals.callbacks(this.database);
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((RoomDatabase.Callback) RoomDatabaseInternals.callbacks(this.database).get(i2)).getClass();
                    }
                    return;
                }
                return;
            case 1:
                // The four EPG tables are dropped in the same order in which createAllTables
                // creates them.
                db.execSQL("DROP TABLE IF EXISTS `channel_identifiers`");
                db.execSQL("DROP TABLE IF EXISTS `epg_sources`");
                db.execSQL("DROP TABLE IF EXISTS `channel_names`");
                db.execSQL("DROP TABLE IF EXISTS `epg_programs`");
                int i3 = EpgDatabase_Impl.DEFAULT_VERSION;
                List list2 = RoomDatabaseInternals.callbacks(this.database);
                if (list2 != null) {
                    for (RoomDatabase.Callback obj : (List<RoomDatabase.Callback>) list2) {
                        obj.getClass();
                    }
                    return;
                }
                return;
            default:
                // The playlist tables are dropped parent first, in creation order.
                db.execSQL("DROP TABLE IF EXISTS `playlists`");
                db.execSQL("DROP TABLE IF EXISTS `groups`");
                db.execSQL("DROP TABLE IF EXISTS `channels`");
                // The same cast as in onCreate, safe for the same reason.
                PlaylistDatabase_Impl playlistDatabase_Impl = (PlaylistDatabase_Impl) this.database;
                List list3 = RoomDatabaseInternals.callbacks(playlistDatabase_Impl);
                if (list3 != null) {
                    for (RoomDatabase.Callback obj2 : (List<RoomDatabase.Callback>) list3) {
                        obj2.getClass();
                    }
                    return;
                }
                return;
        }
    }

    @Override 
    public final void onOpen(SupportSQLiteDatabase db) {
        // Runs each time a connection is opened, after creation or migration. In every branch the
        // order is the same: store the connection, enable foreign keys, set up the invalidation
        // tracker, then notify callbacks.
        switch (this.variant) {
            case 0:
                // The connection is stored on the database object before anything else, so the
                // later steps and the callbacks find it already set.
                RoomDatabaseInternals.setConnection(this.database, db);
                // SQLite leaves foreign-key enforcement off for each new connection by default.
                // Without this line, the CASCADE and NO ACTION clauses in the DDL would not act,
                // so it must run on every open, not only at creation.
                db.execSQL("PRAGMA foreign_keys = ON");
                // The invalidation tracker is set up on the same connection after foreign keys are
                // on and before any callback runs.
                RoomDatabaseInternals.initInvalidationTracker(this.database, db);
                List list = RoomDatabaseInternals.callbacks(this.database);
                if (list != null) {
                    int size = list.size();
                    // As in onCreate, the size is read once, and each step fetches the list again
                    // by index.
                    for (int i2 = 0; i2 < size; i2++) {
                        ((RoomDatabase.Callback) RoomDatabaseInternals.callbacks(this.database).get(i2)).getClass();
                        // Each registered callback is told once that the connection is open.
                        ((RoomDatabase.Callback) RoomDatabaseInternals.callbacks(this.database).get(i2)).onOpen(db);
                    }
                    return;
                }
                return;
            case 1:
                int i3 = EpgDatabase_Impl.DEFAULT_VERSION;
                // The EPG branch performs the same steps in the same order as variant 0.
                RoomDatabaseInternals.setConnection(this.database, db);
                db.execSQL("PRAGMA foreign_keys = ON");
                RoomDatabaseInternals.initInvalidationTracker(this.database, db);
                List list2 = RoomDatabaseInternals.callbacks(this.database);
                if (list2 != null) {
                    for (RoomDatabase.Callback obj : (List<RoomDatabase.Callback>) list2) {
                        obj.getClass();
                        // Unlike onCreate and dropAllTables, this loop calls onOpen(db) on each
                        // callback.
                        obj.onOpen(db);
                    }
                    return;
                }
                return;
            default:
                // The playlist branch repeats the same sequence without casting database.
                RoomDatabaseInternals.setConnection(this.database, db);
                db.execSQL("PRAGMA foreign_keys = ON");
                RoomDatabaseInternals.initInvalidationTracker(this.database, db);
                List list3 = RoomDatabaseInternals.callbacks(this.database);
                if (list3 != null) {
                    for (RoomDatabase.Callback obj2 : (List<RoomDatabase.Callback>) list3) {
                        obj2.getClass();
                        // Callbacks are notified in list order, one call each.
                        obj2.onOpen(db);
                    }
                    return;
                }
                return;
        }
    }

    @Override 
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before migration steps. DBUtil.dropFtsSyncTriggers removes the triggers Room uses
        // to keep FTS tables in sync, and all three branches do the same. The DDL here creates no
        // triggers, so on a file built only by createAllTables it finds nothing to drop.
        switch (this.variant) {
            case 0:
                DBUtil.dropFtsSyncTriggers(db);
                return;
            case 1:
                DBUtil.dropFtsSyncTriggers(db);
                return;
            default:
                DBUtil.dropFtsSyncTriggers(db);
                return;
        }
    }

    @Override 
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        switch (this.variant) {
            case 0:
                // The composite key gives work_spec_id position 1 and prerequisite_id position 2,
                // matching the column order of PRIMARY KEY in the DDL. Swapping the positions
                // would fail validation of a freshly created file.
                HashMap hashMap = new HashMap(2);
                hashMap.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                hashMap.put("prerequisite_id", new TableInfo.Column("prerequisite_id", "TEXT", true, 2, null, 1));
                HashSet hashSet = new HashSet(2);
                // Dependency carries two foreign keys to WorkSpec, one for each column. Both are
                // CASCADE, so deleting a work spec removes every dependency row that names it on
                // either side.
                hashSet.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                hashSet.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                HashSet hashSet2 = new HashSet(2);
                // These Index entries use the three-argument form, which gives no explicit sort
                // orders, unlike the EPG and playlist branches.
                hashSet2.add(new TableInfo.Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id")));
                hashSet2.add(new TableInfo.Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id")));
                TableInfo tableInfo = new TableInfo("Dependency", hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(db, "Dependency");
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                // The capacity of 25 equals the number of WorkSpec columns checked below.
                HashMap hashMap2 = new HashMap(25);
                hashMap2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap2.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
                hashMap2.put("worker_class_name", new TableInfo.Column("worker_class_name", "TEXT", true, 0, null, 1));
                hashMap2.put("input_merger_class_name", new TableInfo.Column("input_merger_class_name", "TEXT", false, 0, null, 1));
                hashMap2.put("input", new TableInfo.Column("input", "BLOB", true, 0, null, 1));
                hashMap2.put("output", new TableInfo.Column("output", "BLOB", true, 0, null, 1));
                hashMap2.put("initial_delay", new TableInfo.Column("initial_delay", "INTEGER", true, 0, null, 1));
                hashMap2.put("interval_duration", new TableInfo.Column("interval_duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("flex_duration", new TableInfo.Column("flex_duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("run_attempt_count", new TableInfo.Column("run_attempt_count", "INTEGER", true, 0, null, 1));
                hashMap2.put("backoff_policy", new TableInfo.Column("backoff_policy", "INTEGER", true, 0, null, 1));
                hashMap2.put("backoff_delay_duration", new TableInfo.Column("backoff_delay_duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("period_start_time", new TableInfo.Column("period_start_time", "INTEGER", true, 0, null, 1));
                hashMap2.put("minimum_retention_duration", new TableInfo.Column("minimum_retention_duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("schedule_requested_at", new TableInfo.Column("schedule_requested_at", "INTEGER", true, 0, null, 1));
                hashMap2.put("run_in_foreground", new TableInfo.Column("run_in_foreground", "INTEGER", true, 0, null, 1));
                hashMap2.put("out_of_quota_policy", new TableInfo.Column("out_of_quota_policy", "INTEGER", true, 0, null, 1));
                hashMap2.put("required_network_type", new TableInfo.Column("required_network_type", "INTEGER", false, 0, null, 1));
                hashMap2.put("requires_charging", new TableInfo.Column("requires_charging", "INTEGER", true, 0, null, 1));
                hashMap2.put("requires_device_idle", new TableInfo.Column("requires_device_idle", "INTEGER", true, 0, null, 1));
                hashMap2.put("requires_battery_not_low", new TableInfo.Column("requires_battery_not_low", "INTEGER", true, 0, null, 1));
                hashMap2.put("requires_storage_not_low", new TableInfo.Column("requires_storage_not_low", "INTEGER", true, 0, null, 1));
                hashMap2.put("trigger_content_update_delay", new TableInfo.Column("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
                hashMap2.put("trigger_max_content_delay", new TableInfo.Column("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
                hashMap2.put("content_uri_triggers", new TableInfo.Column("content_uri_triggers", "BLOB", false, 0, null, 1));
                // WorkSpec itself has no foreign keys, since the other work tables point at it.
                // Its two indexes are plain, as in the DDL.
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(2);
                hashSet4.add(new TableInfo.Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at")));
                hashSet4.add(new TableInfo.Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time")));
                TableInfo tableInfo2 = new TableInfo("WorkSpec", hashMap2, hashSet3, hashSet4);
                TableInfo read2 = TableInfo.read(db, "WorkSpec");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                HashMap hashMap3 = new HashMap(2);
                // WorkTag's key positions 1 and 2 follow PRIMARY KEY(tag, work_spec_id).
                hashMap3.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, 1));
                hashMap3.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
                HashSet hashSet5 = new HashSet(1);
                hashSet5.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet6 = new HashSet(1);
                hashSet6.add(new TableInfo.Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id")));
                TableInfo tableInfo3 = new TableInfo("WorkTag", hashMap3, hashSet5, hashSet6);
                TableInfo read3 = TableInfo.read(db, "WorkTag");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                HashMap hashMap4 = new HashMap(2);
                // work_spec_id is both the whole primary key and the foreign key of SystemIdInfo.
                hashMap4.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                hashMap4.put("system_id", new TableInfo.Column("system_id", "INTEGER", true, 0, null, 1));
                HashSet hashSet7 = new HashSet(1);
                hashSet7.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // SystemIdInfo declares no CREATE INDEX in the DDL, so the expected index set is
                // empty.
                HashSet hashSet8 = new HashSet(0);
                TableInfo tableInfo4 = new TableInfo("SystemIdInfo", hashMap4, hashSet7, hashSet8);
                TableInfo read4 = TableInfo.read(db, "SystemIdInfo");
                if (!tableInfo4.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
                }
                HashMap hashMap5 = new HashMap(2);
                // WorkName uses the same composite-key pattern as WorkTag, with name in first
                // position.
                hashMap5.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                hashMap5.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
                HashSet hashSet9 = new HashSet(1);
                hashSet9.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet10 = new HashSet(1);
                hashSet10.add(new TableInfo.Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id")));
                TableInfo tableInfo5 = new TableInfo("WorkName", hashMap5, hashSet9, hashSet10);
                TableInfo read5 = TableInfo.read(db, "WorkName");
                if (!tableInfo5.equals(read5)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
                }
                HashMap hashMap6 = new HashMap(2);
                // WorkProgress keys on work_spec_id alone, so each work spec has at most one
                // progress blob.
                hashMap6.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                hashMap6.put("progress", new TableInfo.Column("progress", "BLOB", true, 0, null, 1));
                HashSet hashSet11 = new HashSet(1);
                hashSet11.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet hashSet12 = new HashSet(0);
                TableInfo tableInfo6 = new TableInfo("WorkProgress", hashMap6, hashSet11, hashSet12);
                TableInfo read6 = TableInfo.read(db, "WorkProgress");
                if (!tableInfo6.equals(read6)) {
                    return new RoomOpenHelper.ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + tableInfo6 + "\n Found:\n" + read6);
                }
                HashMap hashMap7 = new HashMap(2);
                hashMap7.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                // long_value is the only nullable column of Preference. The empty sets are built
                // inline because the table has no foreign keys or indexes.
                hashMap7.put("long_value", new TableInfo.Column("long_value", "INTEGER", false, 0, null, 1));
                TableInfo tableInfo7 = new TableInfo("Preference", hashMap7, new HashSet(0), new HashSet(0));
                TableInfo read7 = TableInfo.read(db, "Preference");
                if (!tableInfo7.equals(read7)) {
                    return new RoomOpenHelper.ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + tableInfo7 + "\n Found:\n" + read7);
                }
                // All seven work tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            case 1:
                // The EPG checks are in validateEpgSchema, which returns its result unchanged.
                return validateEpgSchema(db);
            default:
                // The playlists table has 25 columns, all not-null, with id as the single key
                // column.
                HashMap hashMap8 = new HashMap(25);
                hashMap8.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap8.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap8.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
                hashMap8.put("user_agent", new TableInfo.Column("user_agent", "TEXT", true, 0, null, 1));
                hashMap8.put("catchup_type", new TableInfo.Column("catchup_type", "INTEGER", true, 0, null, 1));
                hashMap8.put("catchup_days_manual_max", new TableInfo.Column("catchup_days_manual_max", "INTEGER", true, 0, null, 1));
                hashMap8.put("catchup_days_playlist_max", new TableInfo.Column("catchup_days_playlist_max", "INTEGER", true, 0, null, 1));
                hashMap8.put("is_enabled", new TableInfo.Column("is_enabled", "INTEGER", true, 0, null, 1));
                hashMap8.put("is_load_epg", new TableInfo.Column("is_load_epg", "INTEGER", true, 0, null, 1));
                hashMap8.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0, null, 1));
                hashMap8.put("update_frequency", new TableInfo.Column("update_frequency", "INTEGER", true, 0, null, 1));
                hashMap8.put("last_updated", new TableInfo.Column("last_updated", "INTEGER", true, 0, null, 1));
                hashMap8.put("xc_login", new TableInfo.Column("xc_login", "TEXT", true, 0, null, 1));
                hashMap8.put("xc_password", new TableInfo.Column("xc_password", "TEXT", true, 0, null, 1));
                hashMap8.put("xc_stream_type", new TableInfo.Column("xc_stream_type", "INTEGER", true, 0, null, 1));
                hashMap8.put("xc_channels", new TableInfo.Column("xc_channels", "INTEGER", true, 0, null, 1));
                hashMap8.put("xc_movies", new TableInfo.Column("xc_movies", "INTEGER", true, 0, null, 1));
                hashMap8.put("xc_series", new TableInfo.Column("xc_series", "INTEGER", true, 0, null, 1));
                hashMap8.put("xc_timezone", new TableInfo.Column("xc_timezone", "TEXT", true, 0, null, 1));
                hashMap8.put("xc_expiration", new TableInfo.Column("xc_expiration", "INTEGER", true, 0, null, 1));
                hashMap8.put("use_all_epgs", new TableInfo.Column("use_all_epgs", "INTEGER", true, 0, null, 1));
                hashMap8.put("selected_epgs", new TableInfo.Column("selected_epgs", "TEXT", true, 0, null, 1));
                hashMap8.put("cached_date", new TableInfo.Column("cached_date", "INTEGER", true, 0, null, 1));
                hashMap8.put("update_failed", new TableInfo.Column("update_failed", "INTEGER", true, 0, null, 1));
                hashMap8.put("sort_id", new TableInfo.Column("sort_id", "INTEGER", true, 0, null, 1));
                // playlists declares neither foreign keys nor indexes, so both expected sets are
                // empty.
                HashSet hashSet13 = new HashSet(0);
                HashSet hashSet14 = new HashSet(0);
                TableInfo tableInfo8 = new TableInfo("playlists", hashMap8, hashSet13, hashSet14);
                TableInfo read8 = TableInfo.read(db, "playlists");
                if (!tableInfo8.equals(read8)) {
                    return new RoomOpenHelper.ValidationResult(false, "playlists(com.fenvivan.fenvivan.playlists.Playlist).\n Expected:\n" + tableInfo8 + "\n Found:\n" + read8);
                }
                HashMap hashMap9 = new HashMap(5);
                hashMap9.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap9.put("playlist_id", new TableInfo.Column("playlist_id", "INTEGER", true, 0, null, 1));
                hashMap9.put("group_name", new TableInfo.Column("group_name", "TEXT", true, 0, null, 1));
                hashMap9.put("channel_count", new TableInfo.Column("channel_count", "INTEGER", true, 0, null, 1));
                hashMap9.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                HashSet hashSet15 = new HashSet(1);
                // Both actions are NO ACTION, which must match ON UPDATE NO ACTION ON DELETE NO
                // ACTION in the groups DDL.
                hashSet15.add(new TableInfo.ForeignKey("playlists", "NO ACTION", "NO ACTION", Arrays.asList("playlist_id"), Arrays.asList("id")));
                HashSet hashSet16 = new HashSet(1);
                // The four-argument form states ASC explicitly for the single playlist_id column.
                hashSet16.add(new TableInfo.Index("index_groups_playlist_id", false, Arrays.asList("playlist_id"), Arrays.asList("ASC")));
                TableInfo tableInfo9 = new TableInfo("groups", hashMap9, hashSet15, hashSet16);
                TableInfo read9 = TableInfo.read(db, "groups");
                if (!tableInfo9.equals(read9)) {
                    return new RoomOpenHelper.ValidationResult(false, "groups(com.fenvivan.fenvivan.groups.Group).\n Expected:\n" + tableInfo9 + "\n Found:\n" + read9);
                }
                // The capacity of 27 equals the number of channels columns checked below.
                HashMap hashMap10 = new HashMap(27);
                hashMap10.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap10.put("playlist_id", new TableInfo.Column("playlist_id", "INTEGER", true, 0, null, 1));
                hashMap10.put("identity", new TableInfo.Column("identity", "TEXT", true, 0, null, 1));
                hashMap10.put("identity_name", new TableInfo.Column("identity_name", "TEXT", true, 0, null, 1));
                hashMap10.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, 1));
                hashMap10.put("group_number", new TableInfo.Column("group_number", "INTEGER", true, 0, null, 1));
                hashMap10.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap10.put("item_type", new TableInfo.Column("item_type", "INTEGER", true, 0, null, 1));
                hashMap10.put("shift", new TableInfo.Column("shift", "INTEGER", true, 0, null, 1));
                hashMap10.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
                hashMap10.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                hashMap10.put("playlist_user_agent", new TableInfo.Column("playlist_user_agent", "TEXT", true, 0, null, 1));
                hashMap10.put("http_referer", new TableInfo.Column("http_referer", "TEXT", true, 0, null, 1));
                hashMap10.put("http_origin", new TableInfo.Column("http_origin", "TEXT", true, 0, null, 1));
                hashMap10.put("catchup_days", new TableInfo.Column("catchup_days", "INTEGER", true, 0, null, 1));
                hashMap10.put("catchup_type", new TableInfo.Column("catchup_type", "INTEGER", true, 0, null, 1));
                hashMap10.put("catchup_source", new TableInfo.Column("catchup_source", "TEXT", true, 0, null, 1));
                hashMap10.put("playlist_name", new TableInfo.Column("playlist_name", "TEXT", true, 0, null, 1));
                hashMap10.put("playlist_source", new TableInfo.Column("playlist_source", "TEXT", true, 0, null, 1));
                hashMap10.put("playlist_xc_timezone", new TableInfo.Column("playlist_xc_timezone", "TEXT", true, 0, null, 1));
                hashMap10.put("group_name", new TableInfo.Column("group_name", "TEXT", true, 0, null, 1));
                hashMap10.put("group_names_found_for_channel", new TableInfo.Column("group_names_found_for_channel", "TEXT", true, 0, null, 1));
                hashMap10.put("xc_series_id", new TableInfo.Column("xc_series_id", "INTEGER", true, 0, null, 1));
                hashMap10.put("xc_vod_id", new TableInfo.Column("xc_vod_id", "INTEGER", true, 0, null, 1));
                hashMap10.put("xc_last_modified", new TableInfo.Column("xc_last_modified", "TEXT", true, 0, null, 1));
                // This REAL column must stay REAL in the DDL as well, or the column comparison
                // fails.
                hashMap10.put("xc_rating_5based", new TableInfo.Column("xc_rating_5based", "REAL", true, 0, null, 1));
                hashMap10.put("xc_rating", new TableInfo.Column("xc_rating", "TEXT", true, 0, null, 1));
                HashSet hashSet17 = new HashSet(1);
                // channels uses the same NO ACTION reference to playlists as groups.
                hashSet17.add(new TableInfo.ForeignKey("playlists", "NO ACTION", "NO ACTION", Arrays.asList("playlist_id"), Arrays.asList("id")));
                HashSet hashSet18 = new HashSet(1);
                hashSet18.add(new TableInfo.Index("index_channels_playlist_id", false, Arrays.asList("playlist_id"), Arrays.asList("ASC")));
                TableInfo tableInfo10 = new TableInfo("channels", hashMap10, hashSet17, hashSet18);
                TableInfo read10 = TableInfo.read(db, "channels");
                if (!tableInfo10.equals(read10)) {
                    return new RoomOpenHelper.ValidationResult(false, "channels(com.fenvivan.fenvivan.channel.Channel).\n Expected:\n" + tableInfo10 + "\n Found:\n" + read10);
                }
                // Success is returned only after playlists, groups and channels have all matched.
                return new RoomOpenHelper.ValidationResult(true, null);
        }
    }
}
