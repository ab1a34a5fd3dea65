/*
 * Room database over the file "epg-data", reached through four abstract DAO getters that Room
 * implements in its generated subclass, plus alias getters that return the same DAOs. getInstance
 * lazily builds one shared instance with eight chained migrations. closeInstance closes that
 * instance and clears the field, so the next getInstance builds a fresh one.
 */
package com.fenvivan.fenvivan.database;

import android.content.Context;

import java.io.IOException;
import java.util.logging.Logger;

import app.bridge.EpgChannelDao;
import app.bridge.ChannelIdentifierDao;
import app.bridge.EpgSourceDao;
import app.bridge.EpgProgramDao;

import app.database.schema.AppConfigCache;

import androidx.room.RoomDatabase;

import androidx.room.Room;

public abstract class EpgDatabase extends RoomDatabase {

    public static final Logger LOGGER = Logger.getLogger(EpgDatabase.class.getName());

    /**
     * Shared by all callers; null before the first getInstance and again after closeInstance.
     */
    public static EpgDatabase INSTANCE;

    public abstract EpgSourceDao channelDao();
    public abstract EpgChannelDao metadataDao();
    public abstract EpgProgramDao programDao();
    public abstract ChannelIdentifierDao channelIdentifierDao();

    // The callers reach the same four DAOs under these names too.
    public EpgSourceDao sourceDao() {
        return channelDao();
    }

    public EpgSourceDao epgSourceDao() {
        return channelDao();
    }

    public EpgChannelDao epgChannelDao() {
        return metadataDao();
    }

    public EpgProgramDao epgDao() {
        return programDao();
    }

    public EpgProgramDao epgProgramDao() {
        return programDao();
    }

    public static EpgDatabase getInstance(Context context) {
        if (INSTANCE == null) {

            // Passing the application context keeps the database from holding on to an activity or
            // other short-lived context it was handed.
            RoomDatabase.Builder<EpgDatabase> builder = Room
                    .databaseBuilder(context.getApplicationContext(), EpgDatabase.class, "epg-data");
            // Schema migrations are registered one by one, in version order
            builder.addMigrations(MIGRATION_1_2);
            // Room chains these single steps from the installed version to the current one, so a
            // file at version 6 runs the 6→7, 7→8 and 8→9 steps in turn; with any step left out
            // Room finds no path and fails to open.
            builder.addMigrations(MIGRATION_2_3);
            builder.addMigrations(MIGRATION_3_4);
            builder.addMigrations(MIGRATION_4_5);
            builder.addMigrations(MIGRATION_5_6);
            builder.addMigrations(MIGRATION_6_7);
            builder.addMigrations(MIGRATION_7_8);
            builder.addMigrations(MIGRATION_8_9);
            INSTANCE = (EpgDatabase) builder.build();
        }
        return INSTANCE;
    }

    public static void closeInstance() throws IOException {
        if (null != INSTANCE) {
            // Close is skipped when the database is not open, but the field is cleared in both
            // cases.
            if (INSTANCE.isOpen()) {
                INSTANCE.close();
            }
        }
        INSTANCE = null;
    }

    public static final AppConfigCache MIGRATION_1_2 = new AppConfigCache(1, 2, 7);

    public static final AppConfigCache MIGRATION_2_3 = new AppConfigCache(2, 3, 8);

    public static final AppConfigCache MIGRATION_3_4 = new AppConfigCache(3, 4, 9);

    public static final AppConfigCache MIGRATION_4_5 = new AppConfigCache(4, 5, 10);

    public static final AppConfigCache MIGRATION_5_6 = new AppConfigCache(5, 6, 11);

    public static final AppConfigCache MIGRATION_6_7 = new AppConfigCache(6, 7, 12);

    public static final AppConfigCache MIGRATION_7_8 = new AppConfigCache(7, 8, 13);

    public static final AppConfigCache MIGRATION_8_9 = new AppConfigCache(8, 9, 14);
}
