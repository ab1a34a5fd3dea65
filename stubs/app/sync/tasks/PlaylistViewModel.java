// Stand-in for Firestore's channel (Firestore is not served): the queue handler that takes a failed event.
package app.sync.tasks;

public class PlaylistViewModel {
    public ErrorHandler handler;

    public interface ErrorHandler {
        void handleError(Throwable error);
    }
}
