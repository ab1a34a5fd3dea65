// Stand-in for the Cast framework's remote media client (no registry serves Cast).
package media;

import java.util.concurrent.CopyOnWriteArrayList;

public class MediaClient {
    public final CopyOnWriteArrayList<MediaCallback> callbacks = new CopyOnWriteArrayList<>();
}
