package app.archive;

import androidx.lifecycle.u2beu2e1u2c0;

import java.util.logging.Logger;

import app.listeners.ListenerHandle;

public final class ArchiveStore extends u2beu2e1u2c0 {

    public ListenerHandle listener;
    /**
     * ArchiveListConsumer logs failed list loads through this logger.
     */
    public static final Logger logger;
    static {
        logger = Logger.getLogger(ArchiveStore.class.getName());
    }
}
