// Stand-in for the Cast framework's remote media client (no registry serves Cast): there is never a session.
package mediaclient;

import api.TaggedLogger;
import java.util.ArrayList;
import java.util.List;

public class MediaControlClient {
    public static final TaggedLogger logger = new TaggedLogger("MediaControlClient");
    public final List<ProgressListener> progressListeners = new ArrayList<>();

    public interface ProgressListener {
        void onRequestFinished(String mimeType, long offset, int status, long length, long durationUs);
    }
}
