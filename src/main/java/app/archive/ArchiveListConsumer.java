package app.archive;

import androidx.lifecycle.u2beu2e1u2c0;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import app.callbacks.MultiCallback;

public final class ArchiveListConsumer implements MultiCallback {

    public final int kind;
    public final ArchiveStore store;

    public ArchiveListConsumer(ArchiveStore liveData, int kind) {
        this.kind = kind;
        this.store = liveData;
    }

    @Override
    public void accept(Object value) {
        // Kind 0 receives the loaded list, any other kind receives the load error
        switch (this.kind) {
            case 0:
                this.store.ˏʽˀ((List) value);
                break;
            default:
                // Any kind other than 0 must be passed a Throwable, or this cast throws
                // ClassCastException.
                final Throwable error = (Throwable) value;
                final u2beu2e1u2c0 buffer = this.store;
                // On failure the store is given an empty list before the error is logged, so
                // observers receive an empty result.
                buffer.ˏʽˀ(new ArrayList<>());
                ArchiveStore.logger.log(Level.WARNING, error.getMessage(), error);
                break;
        }
    }
}
