package com.fenvivan.fenvivan.database;

import android.content.Context;

import java.io.IOException;
import java.util.logging.Logger;

import app.bridge.EpgChannelDao;
import app.bridge.ChannelActionCallback;
import app.bridge.EpgSourceDao;
import app.bridge.EpgProgramDao;

import app.database.schema.AppConfigCache;

import u2c6u2cbu2b4.u2bcu1427;
import u2c6u2cbu2b4.u2c1u2cbu2bc;

import u2ccu2b2u2b9.u2bbu2cfu1d54;

public abstract class EpgDatabase extends u2bcu1427 {

    public static final Logger LOGGER = Logger.getLogger(EpgDatabase.class.getName());

    public static EpgDatabase INSTANCE;

    public abstract EpgSourceDao channelDao();
    public abstract EpgChannelDao metadataDao();
    public abstract EpgProgramDao epgDao();
    public abstract ChannelActionCallback programDao();

    /**
     * Builds the shared instance on first call only; later calls return it and ignore their
     * context. The application context keeps the database from holding the caller's Activity.
     */
    public static EpgDatabase getInstance(Context context) {
        if (INSTANCE == null) {

            u2c1u2cbu2bc builder = u2bbu2cfu1d54
                    .ˁʲ(context.getApplicationContext(), EpgDatabase.class, "epg-data");
            // Schema migrations are registered one by one, in version order
            builder.ʳˋˑ(MIGRATION_1_2);
            builder.ʳˋˑ(MIGRATION_2_3);
            builder.ʳˋˑ(MIGRATION_3_4);
            builder.ʳˋˑ(MIGRATION_4_5);
            builder.ʳˋˑ(MIGRATION_5_6);
            builder.ʳˋˑ(MIGRATION_6_7);
            builder.ʳˋˑ(MIGRATION_7_8);
            builder.ʳˋˑ(MIGRATION_8_9);
            INSTANCE = (EpgDatabase) builder.ʲʴʾ();
        }
        return INSTANCE;
    }

    /**
     * INSTANCE is cleared even when the close call is skipped, so the next getInstance builds a
     * new instance.
     */
    public static void closeInstance() throws IOException {
        if (null != INSTANCE) {
            if (INSTANCE.ʿʲʴ()) {
                INSTANCE.ᵔʻˏ();
            }
        }
        INSTANCE = null;
    }

    /**
     * The first two arguments match the versions in each field name; every step moves up by
     * exactly one.
     */
    public static final AppConfigCache MIGRATION_1_2 = new AppConfigCache(1, 2, 7);

    public static final AppConfigCache MIGRATION_2_3 = new AppConfigCache(2, 3, 8);

    public static final AppConfigCache MIGRATION_3_4 = new AppConfigCache(3, 4, 9);

    public static final AppConfigCache MIGRATION_4_5 = new AppConfigCache(4, 5, 10);

    public static final AppConfigCache MIGRATION_5_6 = new AppConfigCache(5, 6, 11);

    public static final AppConfigCache MIGRATION_6_7 = new AppConfigCache(6, 7, 12);

    public static final AppConfigCache MIGRATION_7_8 = new AppConfigCache(7, 8, 13);

    /**
     * Highest version is 9; a new step must also be registered in getInstance, after
     * MIGRATION_8_9.
     */
    public static final AppConfigCache MIGRATION_8_9 = new AppConfigCache(8, 9, 14);
}
