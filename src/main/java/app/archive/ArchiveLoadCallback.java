/*
 * Handles the outcome of a program load for an ArchiveFragment. Kind 0 appends the loaded
 * programs, and the error kind logs a warning through the fragment's logger. Both branches then
 * hide the loading indicator and clear hasLoaded, so the fragment ends in the same state after
 * success or failure.
 */
package app.archive;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import io.reactivex.rxjava3.functions.Consumer;

public final class ArchiveLoadCallback implements Consumer<Object> {

    public final int kind;
    public final ArchiveFragment loader;

    public ArchiveLoadCallback(ArchiveFragment loader, int kind) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public void accept(Object value) {
        // Kind 0 receives the loaded programs, any other kind receives the load error
        switch (this.kind) {
            case 0:
                final List programs = (List) value;
                ArchiveFragment.LOGGER.getClass();
                final ArchiveFragment archive = this.loader;
                // Programs are added before the loading indicator is hidden, so the list is
                // already filled when the indicator goes away.
                archive.addPrograms(programs);
                archive.hideLoading();
                archive.hasLoaded = false;
                break;
            default:
                final Throwable error = (Throwable) value;
                ArchiveFragment.LOGGER.getClass();
                final ArchiveFragment target = this.loader;
                final Logger logger = ArchiveFragment.LOGGER;
                logger.log(Level.WARNING, error.getMessage(), error);
                target.hideLoading();
                target.hasLoaded = false;
                break;
        }
    }
}
