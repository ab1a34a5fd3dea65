/*
 * Room database over the file "playlist-data", exposing playlist, channel and group DAOs through
 * abstract getters that Room implements. getInstance lazily builds one shared instance and
 * registers sixteen migrations. Two Migration types are mixed in the chain: AppConfigCache covers
 * most steps, and ChannelActionListener covers the 8→9 and 9→10 steps. Both types are accepted by
 * addMigrations, so each extends Room's Migration.
 */
package com.fenvivan.fenvivan.database;

import android.content.Context;

import app.bridge.GroupDao;
import app.bridge.PlaylistDao_Impl;
import app.bridge.ChannelDao;

import app.database.schema.AppConfigCache;

import androidx.room.RoomDatabase;

import migration.ChannelActionListener;

import androidx.room.Room;

public abstract class PlaylistDatabase extends RoomDatabase {

    /**
     * Public and mutable; null until the first getInstance call, then returned to every later
     * caller.
     */
    public static PlaylistDatabase INSTANCE;

    public abstract PlaylistDao_Impl playlistDao();
    public abstract ChannelDao channelDao();
    public abstract GroupDao categoryDao();

    public static PlaylistDatabase getInstance(Context context) {
        if (INSTANCE == null) {

            // The application context is used so the database does not keep the caller's
            // shorter-lived context alive.
            RoomDatabase.Builder<PlaylistDatabase> builder = Room
                    .databaseBuilder(context.getApplicationContext(), PlaylistDatabase.class, "playlist-data");
            // Schema migrations are registered one by one, in version order
            builder.addMigrations(MIGRATION_1_2);
            // Room runs the steps in sequence from the stored version, so a file at version 12
            // goes through 12→13, 13→14, 14→15, 15→16 and 16→17 in turn; a gap anywhere in the
            // chain leaves Room with no upgrade path.
            builder.addMigrations(MIGRATION_2_3);
            builder.addMigrations(MIGRATION_3_4);
            builder.addMigrations(MIGRATION_4_5);
            builder.addMigrations(MIGRATION_5_6);
            builder.addMigrations(MIGRATION_6_7);
            builder.addMigrations(MIGRATION_7_8);
            builder.addMigrations(MIGRATION_8_9);
            builder.addMigrations(MIGRATION_9_10);
            builder.addMigrations(MIGRATION_10_11);
            builder.addMigrations(MIGRATION_11_12);
            builder.addMigrations(MIGRATION_12_13);
            builder.addMigrations(MIGRATION_13_14);
            builder.addMigrations(MIGRATION_14_15);
            builder.addMigrations(MIGRATION_15_16);
            builder.addMigrations(MIGRATION_16_17);

            INSTANCE = (PlaylistDatabase) builder.build();
        }
        return INSTANCE;
    }

    public static final AppConfigCache MIGRATION_1_2 = new AppConfigCache(1, 2, 22);

    public static final AppConfigCache MIGRATION_2_3 = new AppConfigCache(2, 3, 23);

    public static final AppConfigCache MIGRATION_3_4 = new AppConfigCache(3, 4, 24);

    public static final AppConfigCache MIGRATION_4_5 = new AppConfigCache(4, 5, 25);

    public static final AppConfigCache MIGRATION_5_6 = new AppConfigCache(5, 6, 26);

    public static final AppConfigCache MIGRATION_6_7 = new AppConfigCache(6, 7, 27);

    public static final AppConfigCache MIGRATION_7_8 = new AppConfigCache(7, 8, 28);

    /**
     * These two steps are ChannelActionListener instances, not AppConfigCache ones. They must stay
     * between MIGRATION_7_8 and MIGRATION_10_11 so the chain from 1 to 17 has no gap.
     */
    public static final ChannelActionListener MIGRATION_8_9 = new ChannelActionListener(8, 9, 1);

    public static final ChannelActionListener MIGRATION_9_10 = new ChannelActionListener(9, 10, 0);

    public static final AppConfigCache MIGRATION_10_11 = new AppConfigCache(10, 11, 15);

    public static final AppConfigCache MIGRATION_11_12 = new AppConfigCache(11, 12, 16);

    public static final AppConfigCache MIGRATION_12_13 = new AppConfigCache(12, 13, 17);

    public static final AppConfigCache MIGRATION_13_14 = new AppConfigCache(13, 14, 18);

    public static final AppConfigCache MIGRATION_14_15 = new AppConfigCache(14, 15, 19);

    public static final AppConfigCache MIGRATION_15_16 = new AppConfigCache(15, 16, 20);

    public static final AppConfigCache MIGRATION_16_17 = new AppConfigCache(16, 17, 21);

}
