package app.archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.channel.sheet.EpisodeRepository;
import app.channel.sheet.ResultConsumer;

/**
 * The load results of the archive list and of the season list: a failed load leaves the archive
 * with an empty list and the seasons with none.
 */
@RunWith(RobolectricTestRunner.class)
public class ArchiveListConsumerTest {

    @Test
    public void archiveLoadFailureGivesAnEmptyList() throws Throwable {
        ArchiveStore store = new ArchiveStore();
        new ArchiveListConsumer(store, 0).accept(Arrays.asList("a", "b"));
        assertEquals(2, ((List<?>) store.getValue()).size());

        new ArchiveListConsumer(store, 1).accept(new Exception("no catch-up"));
        assertTrue(((List<?>) store.getValue()).isEmpty());
    }

    @Test
    public void seasonLoadFailureGivesNoList() throws Throwable {
        EpisodeRepository repository = new EpisodeRepository();
        new ResultConsumer(repository, 0).accept(Arrays.asList("season 1"));
        assertEquals(1, ((List<?>) repository.getValue()).size());

        new ResultConsumer(repository, 1).accept(new Exception("no series info"));
        assertNull(repository.getValue());
    }
}
