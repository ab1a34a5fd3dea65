/*
 * Delivers an archive load result into an ArchiveStore. Kind 0 passes the list on, while the error
 * kind stores an empty list and logs a warning, so observers receive a list in both cases.
 */
package app.archive;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import io.reactivex.rxjava3.functions.Consumer;

public final class ArchiveListConsumer implements Consumer<Object> {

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
                this.store.setValue((List) value);
                break;
            default:
                final Throwable error = (Throwable) value;
                final MutableLiveData buffer = this.store;
                // An empty list, rather than no value, lets observers leave their loading state
                // even when the load fails.
                buffer.setValue(new ArrayList<>());
                ArchiveStore.logger.log(Level.WARNING, error.getMessage(), error);
                break;
        }
    }
}
