package com.fenvivan.fenvivan.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.fenvivan.fenvivan.epg.EpgSource;

import app.database.schema.SchemaOpenDelegate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import app.bridge.ChannelIdentifierDao;
import app.bridge.EpgChannelDao;
import app.bridge.EpgSourceDao;
import app.epg.ChannelEntry;
import app.epg.ChannelName2;
import app.epg.EpgProgram;
import app.bridge.EpgProgramDao;

@RunWith(RobolectricTestRunner.class)
public class EpgDatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void close() throws Exception {
        EpgDatabase.closeInstance();
    }

    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static EpgProgram program(long channelId, long start, long end, String title) {
        EpgProgram program = new EpgProgram();
        program.channelId = channelId;
        program.broadcastStart = start;
        program.broadcastEnd = end;
        program.broadcastTitle = title;
        return program;
    }

    @Test
    public void sourceChannelsNamesAndProgrammesAreWrittenAndReadBack() throws Exception {
        EpgDatabase database = EpgDatabase.getInstance(context);
        offMain(() -> {
            EpgSourceDao sourceDao = database.channelDao();
            long sourceId = sourceDao.insertSource(new EpgSource("guide", "http://127.0.0.1/guide.xml", 24, true, 0));
            assertEquals(sourceId, sourceDao.getIdByUrl("http://127.0.0.1/guide.xml"));
            assertEquals("guide", sourceDao.getActiveSources(true).get(0).getEpgName());

            ChannelIdentifierDao identifierDao = database.channelIdentifierDao();
            long channelId = identifierDao.insert(new ChannelEntry("one.tv", sourceId, 0L, null));
            assertEquals(channelId, identifierDao.getChannelId(sourceId, "one.tv"));
            assertEquals(Collections.singletonList(channelId),
                    identifierDao.queryIdsByIdentity("one.tv", Collections.singletonList(sourceId)));

            EpgChannelDao nameDao = database.metadataDao();
            nameDao.insertionAdapter.insert(Arrays.asList(new ChannelName2(channelId, "One"), new ChannelName2(channelId, "One")));
            assertEquals(1, nameDao.getBySource(sourceId).size());
            assertEquals(Collections.singletonList(channelId), nameDao.queryByName("One"));

            EpgProgramDao programDao = database.programDao();
            assertTrue(programDao.hasNoPrograms());
            programDao.replacePrograms(new ArrayList<>(Arrays.asList(program(channelId, 100, 200, "Early"),
                    program(channelId, 200, 300, "Late"), program(channelId, 200, 300, "Late again"))));
            assertFalse(programDao.hasNoPrograms());
            List<EpgProgram> now = programDao.queryActiveProgramsForChannels(new HashSet<>(Collections.singletonList(channelId)), 250L);
            assertEquals(1, now.size());
            assertEquals("Late", now.get(0).broadcastTitle);
            assertEquals(2, programDao.queryProgramsAfter(channelId, 150).size());

            // Ended at or before 250 minus the channel's catch-up window (0): "Early" goes.
            assertEquals(1, programDao.countProgramsAt(250L));
            assertEquals(1, programDao.queryProgramsForChannel(channelId, 0).size());

            // Deleting the identifiers of the source takes their names and programmes with them.
            assertEquals(1, identifierDao.deleteChannel(sourceId));
            assertTrue(programDao.hasNoPrograms());
            assertTrue(nameDao.queryByName("One").isEmpty());
            return null;
        });
    }

    @Test
    public void trimKeepsOnlyTheFirstSourcesActive() throws Exception {
        EpgDatabase database = EpgDatabase.getInstance(context);
        offMain(() -> {
            EpgSourceDao sourceDao = database.sourceDao();
            for (int i = 1; i <= 3; i++) {
                EpgSource source = new EpgSource("s" + i, "http://127.0.0.1/" + i, 0, true, 0);
                source.setEpgSortId(i);
                sourceDao.insertSource(source);
            }
            sourceDao.trimSources(2);
            assertEquals(2, sourceDao.countActiveSources());
            assertEquals(3, sourceDao.countAll());
            assertEquals(Arrays.asList("s1", "s2"), Arrays.asList(sourceDao.getActiveSources(true).get(0).getEpgName(),
                    sourceDao.getActiveSources(true).get(1).getEpgName()));
            return null;
        });
    }

    @Test
    public void createdTablesMatchTheSchemaTheMigrationsAreCheckedAgainst() throws Exception {
        EpgDatabase database = EpgDatabase.getInstance(context);
        assertTrue(offMain(() -> new SchemaOpenDelegate((EpgDatabase_Impl) database)
                .onValidateSchema(database.getOpenHelper().getWritableDatabase()).isValid));
    }
}
