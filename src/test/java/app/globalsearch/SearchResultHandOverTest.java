package app.globalsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.core.view.insets.u2c7u2cau2b3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import app.channellist.handlers.ChannelListViewModel;

/** How search and channel-list results (and their failures) reach the screens' live data. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultHandOverTest {

    @Test
    public void searchResultsAndFailures() throws Throwable {
        SearchState state = new SearchState();
        new ResultConsumer(state, 0).accept(Collections.singletonList("BBC One"));
        assertEquals(1, ((List) state.getValue()).size());
        // More than 5000 hits ("12003") publish null: the screen shows "too many results".
        new ResultConsumer(state, 1).accept(new IOException("12003"));
        assertNull(state.getValue());
        // Any other failure publishes an empty list: "nothing found".
        new ResultConsumer(state, 1).accept(new IOException("disk"));
        assertTrue(((List) state.getValue()).isEmpty());
    }

    @Test
    public void failedChannelRequestShowsAnEmptyList() throws Throwable {
        ChannelListViewModel request = new ChannelListViewModel();
        new u2c7u2cau2b3(request, 19).accept(new IllegalStateException("no playlist"));
        assertTrue(((List) request.getValue()).isEmpty());
    }
}
